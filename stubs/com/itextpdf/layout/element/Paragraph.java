// Stands in for iText 7's com.itextpdf.layout.element.Paragraph (AGPL, not used here) over OpenPDF's Paragraph.
package com.itextpdf.layout.element;

/** Text is written left to right as given: Arabic comes already shaped and in visual order (ArabicLigaturizer). */
public class Paragraph extends BlockElement<Paragraph> {
    private final StringBuilder text = new StringBuilder();

    public Paragraph() {
    }

    public Paragraph(String text) {
        this.text.append(text);
    }

    public Paragraph add(String text) {
        this.text.append(text);
        return this;
    }

    /** With iText 7's leading (1.35) and margins (4 pt above and below). */
    @Override
    public com.lowagie.text.Paragraph toPdf(float width) {
        com.lowagie.text.Paragraph p = new com.lowagie.text.Paragraph(text.toString(), pdfFont());
        p.setAlignment(alignment());
        p.setLeading(0, 1.35f);
        p.setSpacingBefore(4);
        p.setSpacingAfter(4);
        return p;
    }
}
