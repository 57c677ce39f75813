// Stands in for iText 5's com.itextpdf.text.pdf.PdfPRow (AGPL, not used here) over OpenPDF's PdfPRow.
package com.itextpdf.text.pdf;

public class PdfPRow extends com.lowagie.text.pdf.PdfPRow {
    PdfPRow(PdfPCell[] cells) {
        super(cells);
    }

    @Override
    public PdfPCell[] getCells() {
        return (PdfPCell[]) cells;
    }
}
