// Stands in for iText 5's com.itextpdf.text.pdf.PdfPCell (AGPL, not used here) over OpenPDF's PdfPCell.
package com.itextpdf.text.pdf;

public class PdfPCell extends com.lowagie.text.pdf.PdfPCell {
    public PdfPCell() {
    }

    public PdfPCell(com.lowagie.text.Phrase phrase) {
        super(phrase);
    }

    PdfPCell(com.lowagie.text.pdf.PdfPCell cell) {
        super(cell);
    }

    /**
     * As iText's Image, whose scale-to-fit-height is on by default: an image chunk taller than the room a fixed-height
     * cell has inside its padding (less the chunk's offset) is scaled down to fit, where OpenPDF would drop its line.
     * The chunk's own copy of the image is scaled.
     */
    @Override
    public void addElement(com.lowagie.text.Element element) {
        for (com.lowagie.text.Element e : element.getChunks()) {
            if (!(e instanceof com.lowagie.text.Chunk c) || c.getImage() == null || !hasFixedHeight()) continue;
            com.lowagie.text.Image img = c.getImage();
            Object[] image = (Object[]) c.getChunkAttributes().get(com.lowagie.text.Chunk.IMAGE);   // image, offset x, y
            float room = getFixedHeight() - getEffectivePaddingTop() - getEffectivePaddingBottom() - (Float) image[2];
            if (room > 0 && img.getScaledHeight() > room) img.scaleToFit(img.getScaledWidth(), room);
        }
        super.addElement(element);
    }
}
