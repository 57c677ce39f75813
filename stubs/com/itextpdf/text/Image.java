// Stands in for iText 5's com.itextpdf.text.Image (AGPL, not used here) over OpenPDF's com.lowagie.text.Image.
package com.itextpdf.text;

import java.io.IOException;

public class Image extends com.lowagie.text.Image {
    /** Public: OpenPDF copies images through this constructor by reflection. */
    public Image(com.lowagie.text.Image image) {
        super(image);
    }

    public static Image getInstance(byte[] data) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(data));
    }

    public static Image getInstance(String filenameOrUrl) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(filenameOrUrl));
    }
}
