/*
 * Distinguishes the two kinds of picker: area or place.
 */
package com.google.android.apps.gmm.localstream.model;

public enum PickerKind {
    AREA,
    PLACE
}
