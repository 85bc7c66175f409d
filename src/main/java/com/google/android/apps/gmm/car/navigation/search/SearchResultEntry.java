/*
 * Pairs a map label with its search candidate and its position in the result list, as built by
 * createEntries and read by addMarkers.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.navigation.ui.search.SearchCandidate;

final class SearchResultEntry {
    public final int index;
    public final AnchoredLabel marker;
    public final SearchCandidate searchItem;

    SearchResultEntry(AnchoredLabel marker, SearchCandidate searchItem, int i) {
        this.marker = marker;
        this.searchItem = searchItem;
        this.index = i;
    }
}
