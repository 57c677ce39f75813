// Stands in for iText 5's com.itextpdf.text.pdf.PdfTemplate (AGPL, not used here); the app only declares fields of it.
package com.itextpdf.text.pdf;

public class PdfTemplate extends com.lowagie.text.pdf.PdfTemplate {
    private PdfTemplate() {
    }
}
