// Stands in for iText 5's com.itextpdf.text.pdf.BaseFont (AGPL, not used here) over OpenPDF's BaseFont.
package com.itextpdf.text.pdf;

import com.itextpdf.io.font.FontProgram;
import com.itextpdf.io.font.FontProgramFactory;

import java.io.IOException;

public class BaseFont {
    public static final String IDENTITY_H = com.lowagie.text.pdf.BaseFont.IDENTITY_H;
    public static final boolean EMBEDDED = true;

    public final com.lowagie.text.pdf.BaseFont font;

    private BaseFont(com.lowagie.text.pdf.BaseFont font) {
        this.font = font;
    }

    /** path is a font file, or else a class path resource such as "/res/font/arialbd.ttf". */
    public static BaseFont createFont(String path, String encoding, boolean embedded) throws IOException {
        FontProgram program = FontProgramFactory.createFont(path, true);
        return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(path, encoding, embedded, true, program.bytes, null));
    }
}
