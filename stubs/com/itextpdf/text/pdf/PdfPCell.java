// Stands in for iText 5's com.itextpdf.text.pdf.PdfPCell (AGPL, not used here) over OpenPDF's PdfPCell.
package com.itextpdf.text.pdf;

public class PdfPCell extends com.lowagie.text.pdf.PdfPCell {
    public PdfPCell() {
    }

    public PdfPCell(com.lowagie.text.Phrase phrase) {
        super(phrase);
    }

    PdfPCell(com.lowagie.text.pdf.PdfPCell cell) {
        super(cell);
    }
}
