// Stands in for iText 7's com.itextpdf.kernel.font.PdfFontFactory (AGPL, not used here) over OpenPDF's BaseFont.
package com.itextpdf.kernel.font;

import com.itextpdf.io.font.FontProgram;
import com.itextpdf.io.font.FontProgramFactory;
import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class PdfFontFactory {
    public static PdfFont createFont(String path, String encoding, boolean embedded) throws IOException {
        FontProgram program = FontProgramFactory.createFont(path, true);
        return new PdfFont(BaseFont.createFont(path, encoding, embedded, true, program.bytes, null));
    }

    public static PdfFont createFont(FontProgram program, String encoding) {
        try {
            return new PdfFont(BaseFont.createFont(program.path, encoding, true, true, program.bytes, null));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** iText registers the file for look-up by font name; fonts are only ever made from paths here, so nothing to do. */
    public static void register(String path) {
    }
}
