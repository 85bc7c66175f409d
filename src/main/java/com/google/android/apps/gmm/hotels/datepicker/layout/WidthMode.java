/*
 * Chooses the row spacing: WIDE adds the standard inset, NARROW adds none.
 */
package com.google.android.apps.gmm.hotels.datepicker.layout;

public enum WidthMode {
    WIDE,
    NARROW
}
