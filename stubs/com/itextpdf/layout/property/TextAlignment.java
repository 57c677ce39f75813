// Stands in for iText 7's com.itextpdf.layout.property.TextAlignment (AGPL, not used here); only the values the app uses.
package com.itextpdf.layout.property;

public enum TextAlignment { CENTER, RIGHT }
