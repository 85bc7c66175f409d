/*
 * Two display styles, LIST and PILL, carrying no data or behavior.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

public enum DisplayStyle {
    LIST,
    PILL
}
