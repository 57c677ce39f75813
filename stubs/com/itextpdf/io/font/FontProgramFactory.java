// Stands in for iText 7's com.itextpdf.io.font.FontProgramFactory (AGPL, not used here).
package com.itextpdf.io.font;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FontProgramFactory {
    /** path is a font file, or else a class path resource such as "/res/font/arialbd.ttf". */
    public static FontProgram createFont(String path, boolean cached) throws IOException {
        File file = new File(path);
        try (InputStream in = file.isFile() ? new FileInputStream(file) : FontProgramFactory.class.getResourceAsStream(path)) {
            if (in == null) throw new IOException(path + " not found");
            return new FontProgram(path, in.readAllBytes());
        }
    }
}
