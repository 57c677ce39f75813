// Stands in for iText 5's com.itextpdf.text.pdf.languages.LanguageProcessor (AGPL, not used here).
package com.itextpdf.text.pdf.languages;

public interface LanguageProcessor {
    String process(String s);
}
