// Stands in for iText 5's com.itextpdf.text.pdf.PdfPTable (AGPL, not used here) over OpenPDF's PdfPTable.
package com.itextpdf.text.pdf;

public class PdfPTable extends com.lowagie.text.pdf.PdfPTable {
    public PdfPTable(float[] relativeWidths) {
        super(relativeWidths);
    }

    /** The row's cells are the table's own copies, retyped in place so that changes to them show in the table. */
    @Override
    public PdfPRow getRow(int idx) {
        com.lowagie.text.pdf.PdfPCell[] cells = super.getRow(idx).getCells();
        PdfPCell[] own = new PdfPCell[cells.length];
        for (int k = 0; k < cells.length; k++) {
            if (cells[k] != null) {
                own[k] = cells[k] instanceof PdfPCell c ? c : new PdfPCell(cells[k]);
                cells[k] = own[k];
            }
        }
        return new PdfPRow(own);
    }
}
