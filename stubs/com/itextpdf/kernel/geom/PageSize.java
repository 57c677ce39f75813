// Stands in for iText 7's com.itextpdf.kernel.geom.PageSize (AGPL, not used here) over OpenPDF's Rectangle.
package com.itextpdf.kernel.geom;

public class PageSize extends Rectangle {
    public static final PageSize A4 = new PageSize(com.lowagie.text.PageSize.A4.getWidth(), com.lowagie.text.PageSize.A4.getHeight());

    PageSize(float width, float height) {
        super(new com.lowagie.text.Rectangle(width, height));
    }

    /** Landscape of this size, as iText 7 swaps width and height (no page /Rotate). */
    @Override
    public PageSize rotate() {
        return new PageSize(getHeight(), getWidth());
    }
}
