// Stands in for iText 5's com.itextpdf.text.Document (AGPL, not used here) over OpenPDF's com.lowagie.text.Document.
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {
    public Document(com.lowagie.text.Rectangle pageSize) {
        super(pageSize);
    }
}
