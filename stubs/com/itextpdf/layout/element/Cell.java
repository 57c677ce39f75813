// Stands in for iText 7's com.itextpdf.layout.element.Cell (AGPL, not used here) over OpenPDF's PdfPCell.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.lowagie.text.pdf.PdfPCell;

import java.util.ArrayList;
import java.util.List;

public class Cell extends BlockElement<Cell> {
    private final List<Paragraph> content = new ArrayList<>();

    public Cell add(Paragraph paragraph) {
        paragraph.parent = this;
        content.add(paragraph);
        return this;
    }

    /** A cell without a background of its own shows the table's. */
    @Override
    public PdfPCell toPdf(float width) {
        PdfPCell cell = new PdfPCell();
        for (Paragraph p : content) cell.addElement(p.toPdf(width));
        Color background = backgroundColor != null ? backgroundColor : parent.backgroundColor;
        if (background != null) cell.setBackgroundColor(background.awt);
        return cell;
    }
}
