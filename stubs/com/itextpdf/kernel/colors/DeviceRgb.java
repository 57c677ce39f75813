// Stands in for iText 7's com.itextpdf.kernel.colors.DeviceRgb (AGPL, not used here).
package com.itextpdf.kernel.colors;

public class DeviceRgb extends Color {
    public DeviceRgb(int red, int green, int blue) {
        super(new java.awt.Color(red, green, blue));
    }
}
