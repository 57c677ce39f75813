// Stands in for iText 7's com.itextpdf.io.font.FontProgram (AGPL, not used here): a font file's bytes for OpenPDF.
package com.itextpdf.io.font;

public class FontProgram {
    public final String path;
    public final byte[] bytes;

    FontProgram(String path, byte[] bytes) {
        this.path = path;
        this.bytes = bytes;
    }
}
