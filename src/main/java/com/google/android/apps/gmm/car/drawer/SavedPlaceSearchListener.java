/*
 * Handles place-detail search results for SavedPlacesAdapter by retitling saved-place entries
 * whose feature ids were queued for lookup. For each result, the low part of the feature id is
 * looked up in the adapter's indexByPlaceId to find the list position. The item's menu item is
 * then rebuilt with the new title, and the adapter and position are passed to the adapter's
 * listener a when it is set. The map is cleared after each batch.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.auto.sdk.ap;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.menu.SavedPlaceItem;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.TripDetails;
import com.google.common.base.Strings;

final class SavedPlaceSearchListener implements SearchResultListener {
    private final SavedPlacesAdapter owner;

    @Override
    public final void onSearchResult(SearchResult searchResult) {
        SearchResults results = searchResult.results;
        for (int i = 0; i < results.size(); i++) {
            Place place = results.get(i).getPlace();
            if (place != null) {
                long low = place.getFeatureId().low;
                // Places whose id was never queued, or was already cleared, are ignored.
                Integer index = this.owner.indexByPlaceId.get(low);
                if (index != null) {
                    String title;
                    // A non-empty name wins; otherwise the first address line is used, and a place
                    // with neither keeps its current title.
                    if (Strings.isNullOrEmpty(place.getName())) {
                        if (place.getAddress() == null) {
                            continue;
                        } else {
                            title = place.getAddress().getFirstLine();
                        }
                    } else {
                        title = place.getName();
                    }
                    SavedPlaceItem item = (SavedPlaceItem) this.owner.items.get(index.intValue());
                    // The builder is seeded from the current menu item and its field i is set to
                    // the title; the built result replaces item.menuItem.
                    ba builder = new ba(item.menuItem);
                    builder.a.i = title;
                    item.menuItem = builder.a();
                    SavedPlacesAdapter adapter = this.owner;
                    int position = index.intValue();
                    ap listener = adapter.a;
                    if (listener != null) {
                        listener.a(adapter, position);
                    }
                }
            }
        }
        // Because the map is emptied here, a later batch for the same load finds no indices and
        // changes nothing.
        this.owner.indexByPlaceId.clear();
    }

    @Override
    public final void onSearchStopped(SearchResult searchResult) {
    }

    @Override
    public final void onSearchError(SearchResult searchResult, NetworkError error) {
        searchResult.responseData.getMessage((dp) TripDetails.defaultInstance.a(br.d, null), TripDetails.defaultInstance).entries.size();
        error.name();
    }

    SavedPlaceSearchListener(SavedPlacesAdapter owner) {
        this.owner = owner;
    }
}
