// Stands in for iText 5's com.itextpdf.text.Paragraph (AGPL, not used here) over OpenPDF's com.lowagie.text.Paragraph.
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph {
    public Paragraph() {
    }

    public Paragraph(String text, com.lowagie.text.Font font) {
        super(text, font);
    }
}
