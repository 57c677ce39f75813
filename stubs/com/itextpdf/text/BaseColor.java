// Stands in for iText 5's com.itextpdf.text.BaseColor (AGPL, not used here) over OpenPDF's java.awt.Color colours.
package com.itextpdf.text;

public class BaseColor extends java.awt.Color {
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);
    public static final BaseColor BLUE = new BaseColor(0, 0, 255);
    public static final BaseColor GRAY = new BaseColor(128, 128, 128);
    public static final BaseColor WHITE = new BaseColor(255, 255, 255);

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
