// Stands in for iText 5's com.itextpdf.text.PageSize (AGPL, not used here): OpenPDF's PageSize.A4.
package com.itextpdf.text;

public class PageSize extends com.lowagie.text.PageSize {
}
