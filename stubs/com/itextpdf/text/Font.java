// Stands in for iText 5's com.itextpdf.text.Font (AGPL, not used here) over OpenPDF's com.lowagie.text.Font.
package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

public class Font extends com.lowagie.text.Font {
    public enum FontFamily { TIMES_ROMAN }

    public Font(FontFamily family, float size, int style, BaseColor color) {
        super(com.lowagie.text.Font.TIMES_ROMAN, size, style, color);
    }

    public Font(BaseFont bf, float size, int style, BaseColor color) {
        super(bf.font, size, style, color);
    }

    public Font(BaseFont bf, float size) {
        super(bf.font, size);
    }
}
