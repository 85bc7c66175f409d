/*
 * Kinds of request the builder validates; INVALID is its default.
 */
package com.google.android.apps.gmm.externalintent;

public enum EntryPoint {
    DIRECTIONS,
    FNAV,
    SEARCH,
    SEARCH_LIST,
    PLACE,
    MAP_ONLY,
    STREET_VIEW,
    INVALID,
    VOICE
}
