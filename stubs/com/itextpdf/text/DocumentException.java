// Stands in for iText 5's com.itextpdf.text.DocumentException (AGPL, not used here) over OpenPDF's DocumentException.
package com.itextpdf.text;

public class DocumentException extends com.lowagie.text.DocumentException {
    public DocumentException(String message) {
        super(message);
    }
}
