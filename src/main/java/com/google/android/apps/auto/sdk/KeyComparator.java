/*
 * Orders SearchEntry objects by their precomputed sort keys, which it looks up in the supplied map
 * by title string.
 */
package com.google.android.apps.auto.sdk;

import java.util.Comparator;
import java.util.Map;

final class KeyComparator implements Comparator<Object> {
    private final Map keys;

    KeyComparator(Map map) {
        this.keys = map;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SearchEntry searchEntry = (SearchEntry) obj;
        // Keys are compared case-sensitively by UTF-16 code units.
        return ((String) this.keys.get(searchEntry.title.toString())).compareTo((String) this.keys.get(((SearchEntry) obj2).title.toString()));
    }
}
