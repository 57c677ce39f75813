// Stands in for iText 5's com.itextpdf.text.Element (AGPL, not used here): OpenPDF's Element with the same ALIGN_* values.
package com.itextpdf.text;

public interface Element extends com.lowagie.text.Element {
}
