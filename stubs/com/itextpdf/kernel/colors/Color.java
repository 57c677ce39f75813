// Stands in for iText 7's com.itextpdf.kernel.colors.Color (AGPL, not used here): the java.awt.Color OpenPDF takes.
package com.itextpdf.kernel.colors;

public class Color {
    public final java.awt.Color awt;

    Color(java.awt.Color awt) {
        this.awt = awt;
    }
}
