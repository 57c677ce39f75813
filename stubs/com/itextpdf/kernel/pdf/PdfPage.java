// Stands in for iText 7's com.itextpdf.kernel.pdf.PdfPage (AGPL, not used here): a page of a stamped document.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;

public class PdfPage {
    public final PdfDocument document;
    public final int number;
    private final Rectangle pageSize;

    PdfPage(PdfDocument document, int number, com.lowagie.text.Rectangle pageSize) {
        this.document = document;
        this.number = number;
        this.pageSize = new Rectangle(pageSize);
    }

    public Rectangle getPageSize() {
        return pageSize;
    }
}
