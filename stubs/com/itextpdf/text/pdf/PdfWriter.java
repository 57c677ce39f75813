// Stands in for iText 5's com.itextpdf.text.pdf.PdfWriter (AGPL, not used here) over OpenPDF's PdfWriter.
package com.itextpdf.text.pdf;

import java.io.OutputStream;

public class PdfWriter extends com.lowagie.text.pdf.PdfWriter {
    private PdfWriter(com.lowagie.text.pdf.PdfDocument pdf, OutputStream os) {
        super(pdf, os);
    }

    public static PdfWriter getInstance(com.lowagie.text.Document document, OutputStream os) {
        com.lowagie.text.pdf.PdfDocument pdf = new com.lowagie.text.pdf.PdfDocument();
        document.addDocListener(pdf);
        PdfWriter writer = new PdfWriter(pdf, os);
        pdf.addWriter(writer);
        return writer;
    }
}
