// Stands in for iText 7's com.itextpdf.kernel.pdf.canvas.PdfCanvas (AGPL, not used here) over the over-content
// PdfContentByte of OpenPDF's PdfStamper.
package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState;
import com.lowagie.text.pdf.PdfContentByte;

public class PdfCanvas {
    private final PdfContentByte cb;

    public PdfCanvas(PdfPage page) {
        cb = page.document.getStamper().getOverContent(page.number);
    }

    public void rectangle(double x, double y, double width, double height) {
        cb.rectangle((float) x, (float) y, (float) width, (float) height);
    }

    public void setLineWidth(float lineWidth) {
        cb.setLineWidth(lineWidth);
    }

    public void stroke() {
        cb.stroke();
    }

    public void saveState() {
        cb.saveState();
    }

    public void restoreState() {
        cb.restoreState();
    }

    public void setExtGState(PdfExtGState extGState) {
        cb.setGState(extGState.state);
    }

    /** Draws the image into the unit square mapped by [a b c d e f]; always as an XObject, which looks the same. */
    public void addImageWithTransformationMatrix(ImageData image, float a, float b, float c, float d, float e, float f,
                                                 boolean asInline) {
        cb.addImage(image.image, a, b, c, d, e, f);
    }
}
