// Stands in for iText 5's com.itextpdf.text.Chunk (AGPL, not used here) over OpenPDF's com.lowagie.text.Chunk.
package com.itextpdf.text;

public class Chunk extends com.lowagie.text.Chunk {
    public Chunk(com.lowagie.text.Image image, float offsetX, float offsetY) {
        super(image, offsetX, offsetY);
    }
}
