// Stands in for iText 7's com.itextpdf.kernel.geom.Rectangle (AGPL, not used here) over OpenPDF's Rectangle.
package com.itextpdf.kernel.geom;

public class Rectangle extends com.lowagie.text.Rectangle {
    public Rectangle(com.lowagie.text.Rectangle rect) {
        super(rect);
    }
}
