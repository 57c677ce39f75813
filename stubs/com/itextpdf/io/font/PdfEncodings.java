// Stands in for iText 7's com.itextpdf.io.font.PdfEncodings (AGPL, not used here).
package com.itextpdf.io.font;

public final class PdfEncodings {
    public static final String IDENTITY_H = com.lowagie.text.pdf.BaseFont.IDENTITY_H;
}
