// Stands in for iText 7's com.itextpdf.layout.element.BlockElement (AGPL, not used here): the style setters of
// Paragraph, Cell and Table, turned into OpenPDF fonts and alignments when the document is written.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.property.BaseDirection;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;
import com.lowagie.text.Element;
import com.lowagie.text.Font;

import java.util.function.Function;

public abstract class BlockElement<T extends BlockElement<T>> {
    BlockElement<?> parent;
    PdfFont font;
    Float fontSize;
    Boolean bold, underline;
    Color fontColor, backgroundColor;
    TextAlignment textAlignment;
    HorizontalAlignment horizontalAlignment;
    BaseDirection baseDirection;

    public T setFont(PdfFont font) { this.font = font; return self(); }

    public T setFontSize(float fontSize) { this.fontSize = fontSize; return self(); }

    public T setBold() { bold = true; return self(); }

    public T setUnderline() { underline = true; return self(); }

    public T setFontColor(Color fontColor) { this.fontColor = fontColor; return self(); }

    public T setBackgroundColor(Color backgroundColor) { this.backgroundColor = backgroundColor; return self(); }

    public T setTextAlignment(TextAlignment textAlignment) { this.textAlignment = textAlignment; return self(); }

    public T setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        return self();
    }

    public T setBaseDirection(BaseDirection baseDirection) { this.baseDirection = baseDirection; return self(); }

    @SuppressWarnings("unchecked")
    private T self() { return (T) this; }

    /** A property set here or, as iText's inherited properties are, on an enclosing Cell or Table. */
    <V> V inherited(Function<BlockElement<?>, V> property) {
        for (BlockElement<?> e = this; e != null; e = e.parent) {
            V v = property.apply(e);
            if (v != null) return v;
        }
        return null;
    }

    /** iText 7's defaults: Helvetica 12, black; bold and underline on the given font. */
    Font pdfFont() {
        PdfFont f = inherited(e -> e.font);
        Float size = inherited(e -> e.fontSize);
        Color color = inherited(e -> e.fontColor);
        int style = (inherited(e -> e.bold) != null ? Font.BOLD : 0) | (inherited(e -> e.underline) != null ? Font.UNDERLINE : 0);
        float s = size != null ? size : 12;
        java.awt.Color c = color != null ? color.awt : java.awt.Color.BLACK;
        return f != null ? new Font(f.font, s, style, c) : new Font(Font.HELVETICA, s, style, c);
    }

    int alignment() {
        TextAlignment a = inherited(e -> e.textAlignment);
        if (a == null) return inherited(e -> e.baseDirection) != null ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT;
        return a == TextAlignment.CENTER ? Element.ALIGN_CENTER : Element.ALIGN_RIGHT;
    }

    /** This element for OpenPDF, laid out within width points. */
    public abstract Element toPdf(float width);
}
