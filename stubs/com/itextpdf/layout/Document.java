// Stands in for iText 7's com.itextpdf.layout.Document (AGPL, not used here). On a new PdfDocument it collects the
// elements and writes them through an OpenPDF Document at close; on a stamped one it draws onto the pages.
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.BlockElement;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.List;

public class Document {
    private final PdfDocument pdf;
    private final List<BlockElement<?>> elements = new ArrayList<>();
    private float top = 36, right = 36, bottom = 36, left = 36;

    public Document(PdfDocument pdf) {
        this.pdf = pdf;
    }

    public void setMargins(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public Document add(BlockElement<?> element) {
        elements.add(element);
        return this;
    }

    /** One line of the paragraph at (x, y) on a page of a stamped document, turned by radAngle. */
    public Document showTextAligned(Paragraph p, float x, float y, int pageNumber, TextAlignment textAlign,
                                    VerticalAlignment vertAlign, float radAngle) {
        com.lowagie.text.Paragraph text = p.toPdf(0);
        Font font = text.getFont();
        BaseFont bf = font.getCalculatedBaseFont(false);
        if (vertAlign == VerticalAlignment.TOP) y -= bf.getFontDescriptor(BaseFont.ASCENT, font.getSize());
        int align = textAlign == TextAlignment.CENTER ? Element.ALIGN_CENTER : Element.ALIGN_RIGHT;
        ColumnText.showTextAligned(pdf.getStamper().getOverContent(pageNumber), align, text, x, y,
                (float) Math.toDegrees(radAngle));
        return this;
    }

    /** Writes the collected elements (a new document) or the stamped pages, then closes the PdfDocument. */
    public void close() {
        if (pdf.getStamper() == null) {
            PageSize size = pdf.getDefaultPageSize();
            com.lowagie.text.Document doc = new com.lowagie.text.Document(size, left, right, top, bottom);
            PdfWriter.getInstance(doc, pdf.out);
            doc.open();
            for (BlockElement<?> e : elements) doc.add(e.toPdf(size.getWidth() - left - right));
            doc.close();
        }
        pdf.close();
    }
}
