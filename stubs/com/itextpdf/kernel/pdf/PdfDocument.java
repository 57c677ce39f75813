// Stands in for iText 7's com.itextpdf.kernel.pdf.PdfDocument (AGPL, not used here). A new document is written by
// com.itextpdf.layout.Document through an OpenPDF Document; a reader + writer one stamps the read PDF with PdfStamper.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.PageSize;
import com.lowagie.text.pdf.PdfStamper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class PdfDocument {
    private final com.lowagie.text.pdf.PdfReader reader;
    private PdfStamper stamper;
    private PageSize defaultPageSize = PageSize.A4;
    public final OutputStream out;

    public PdfDocument(PdfWriter writer) {
        reader = null;
        out = writer.out;
    }

    public PdfDocument(PdfReader reader, PdfWriter writer) {
        this.reader = reader.reader;
        out = writer.out;
        try {
            stamper = new PdfStamper(this.reader, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The stamper of a reader + writer document, or null for a new one. */
    public PdfStamper getStamper() {
        return stamper;
    }

    public void setDefaultPageSize(PageSize pageSize) {
        defaultPageSize = pageSize;
    }

    public PageSize getDefaultPageSize() {
        return defaultPageSize;
    }

    public int getNumberOfPages() {
        return reader.getNumberOfPages();
    }

    public PdfPage getPage(int pageNum) {
        return new PdfPage(this, pageNum, reader.getPageSize(pageNum));
    }

    public PdfPage getFirstPage() {
        return getPage(1);
    }

    /** Writes out a stamped document; a second call does nothing. */
    public void close() {
        if (stamper == null) return;
        try {
            stamper.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        reader.close();
        stamper = null;
    }
}
