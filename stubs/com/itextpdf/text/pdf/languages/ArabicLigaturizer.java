// Stands in for iText 5's com.itextpdf.text.pdf.languages.ArabicLigaturizer (AGPL, not used here) over OpenPDF's
// BidiLine, which shapes with OpenPDF's ArabicLigaturizer and reorders right to left.
package com.itextpdf.text.pdf.languages;

import com.lowagie.text.pdf.BidiLine;
import com.lowagie.text.pdf.PdfChunk;

import java.text.Bidi;
import java.util.StringJoiner;

/** Shapes Arabic letters and returns each line in visual order, ready to be written left to right. */
public class ArabicLigaturizer implements LanguageProcessor {
    @Override
    public String process(String s) {
        StringJoiner out = new StringJoiner("\n");
        for (String line : s.split("\n", -1)) out.add(new Line(line).visual());
        return out.toString();
    }

    private static final class Line extends BidiLine {
        Line(String s) {
            int n = s.length();
            text = s.toCharArray();
            totalTextLength = n;
            detailChunks = new PdfChunk[n];
            orderLevels = new byte[n];
            indexChars = new int[n];
            Bidi bidi = new Bidi(s, Bidi.DIRECTION_RIGHT_TO_LEFT);
            for (int k = 0; k < n; k++) orderLevels[k] = (byte) bidi.getLevelAt(k);
        }

        String visual() {
            doArabicShapping();
            mirrorGlyphs();
            for (int k = 0; k < totalTextLength; k++) indexChars[k] = k;
            if (totalTextLength > 0) reorder(0, totalTextLength - 1);
            StringBuilder sb = new StringBuilder(totalTextLength);
            for (int k = 0; k < totalTextLength; k++) sb.append(text[indexChars[k]]);
            return sb.toString();
        }
    }
}
