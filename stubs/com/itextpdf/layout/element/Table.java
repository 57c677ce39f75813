// Stands in for iText 7's com.itextpdf.layout.element.Table (AGPL, not used here) over OpenPDF's PdfPTable.
package com.itextpdf.layout.element;

import com.itextpdf.layout.property.HorizontalAlignment;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.List;

/** Columns left to right in the order given; header cells are repeated on every page. */
public class Table extends BlockElement<Table> {
    private final float[] widths;
    private final List<Cell> header = new ArrayList<>();
    private final List<Cell> body = new ArrayList<>();

    public Table(float[] pointColumnWidths) {
        widths = pointColumnWidths;
    }

    public Table addHeaderCell(Cell cell) {
        cell.parent = this;
        header.add(cell);
        return this;
    }

    public Table addCell(Cell cell) {
        cell.parent = this;
        body.add(cell);
        return this;
    }

    /** The point widths, scaled down to fit the page if they are wider. */
    @Override
    public PdfPTable toPdf(float width) {
        float sum = 0;
        for (float w : widths) sum += w;
        PdfPTable table = new PdfPTable(widths);
        table.setTotalWidth(Math.min(sum, width));
        table.setLockedWidth(true);
        table.setHorizontalAlignment(horizontalAlignment == HorizontalAlignment.CENTER ? Element.ALIGN_CENTER : Element.ALIGN_LEFT);
        table.setHeaderRows((header.size() + widths.length - 1) / widths.length);
        for (Cell c : header) table.addCell(c.toPdf(width));
        for (Cell c : body) table.addCell(c.toPdf(width));
        table.completeRow();
        return table;
    }
}
