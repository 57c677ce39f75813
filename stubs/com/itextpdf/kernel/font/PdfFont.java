// Stands in for iText 7's com.itextpdf.kernel.font.PdfFont (AGPL, not used here) over OpenPDF's BaseFont.
package com.itextpdf.kernel.font;

public class PdfFont {
    public final com.lowagie.text.pdf.BaseFont font;

    PdfFont(com.lowagie.text.pdf.BaseFont font) {
        this.font = font;
    }
}
