// Stands in for iText 7's com.itextpdf.kernel.pdf.extgstate.PdfExtGState (AGPL, not used here) over OpenPDF's PdfGState.
package com.itextpdf.kernel.pdf.extgstate;

import com.lowagie.text.pdf.PdfGState;

public class PdfExtGState {
    public final PdfGState state = new PdfGState();

    public PdfExtGState setFillOpacity(float fillOpacity) {
        state.setFillOpacity(fillOpacity);
        return this;
    }
}
