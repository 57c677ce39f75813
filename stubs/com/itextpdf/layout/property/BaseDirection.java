// Stands in for iText 7's com.itextpdf.layout.property.BaseDirection (AGPL, not used here); only the values the app uses.
package com.itextpdf.layout.property;

public enum BaseDirection { RIGHT_TO_LEFT }
