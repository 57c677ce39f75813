// Stands in for iText 7's com.itextpdf.io.image.ImageData (AGPL, not used here) over OpenPDF's Image.
package com.itextpdf.io.image;

public class ImageData {
    public final com.lowagie.text.Image image;

    ImageData(com.lowagie.text.Image image) {
        this.image = image;
    }
}
