/*
 * Hands the outcome of a car search to the result callback that the owning controller left
 * pending. Each listener method first checks that the reported search is the very object held as
 * the owner's current search, and ignores any other search. It then clears both the current search
 * and the pending callback before calling the callback, so each matching search reaches its
 * callback once. On success, only non-local results whose place has coordinates become place list
 * items.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.base.CarConstants;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.model2.SearchState;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.c.eh;
import com.google.common.c.en;

final class CarSearchResultListener implements SearchResultListener {
    private final CarSearchController3 owner;

    CarSearchResultListener(CarSearchController3 carSearchController) {
        this.owner = carSearchController;
    }

    @Override
    public void onSearchResult(SearchResult searchResult) {
        // Identity, not equality, decides the match, so a finished or replaced search that reports
        // late is ignored.
        if (searchResult == this.owner.currentSearch) {
            CarSearchController3 carSearchController = this.owner;
            // Both owner fields are cleared before the callback runs, so a new search started from
            // inside the callback is not wiped out afterwards.
            carSearchController.currentSearch = null;
            ResultCallback<en<PlaceListItem>> resultCallback = this.owner.pendingResults;
            this.owner.pendingResults = null;
            PlaceListItem localPlaceListItem;
            SearchState searchState;
            eh builder = en.g();
            SearchResults searchResults = searchResult.results;
            int numResults = searchResults.size();
            for (int index = 0; index != numResults; index++) {

                searchState = searchResults.get(index);
                // Local results are skipped entirely and never reach the list.
                if (!searchState.isLocal()) {
                    Place place = searchState.getPlace();
                    // A place without coordinates cannot give a usable waypoint, so it is dropped.
                    if (place.getLatLng() != null) {
                        Waypoint waypoint = place.getWaypoint();
                        localPlaceListItem = new PlaceListItem(waypoint, place.getName(true), place.getFormattedAddress(), place.getSubtitle(), place, null, false);
                        builder.b(localPlaceListItem);
                    }
                }
            }
            // The status reports whether the result set is finished: THIRD when it is incomplete,
            // SECOND when it is complete.
            resultCallback.onSuccess((en) builder.a(), !searchResults.complete ? CarConstants.THIRD : CarConstants.SECOND);
        }
    }

    @Override
    public void onSearchError(SearchResult searchResult, NetworkError networkError) {
        if (searchResult == this.owner.currentSearch) {
            CarSearchController3 carSearchController = this.owner;
            carSearchController.currentSearch = null;
            ResultCallback<en<PlaceListItem>> resultCallback = this.owner.pendingResults;
            this.owner.pendingResults = null;
            // The network error is passed on unchanged, and no partial results are delivered.
            resultCallback.onError(networkError);
        }
    }

    @Override // com.google.android.apps.gmm.search.navigation.SearchResultListener
    public void onSearchStopped(SearchResult searchResult) {
        if (searchResult == this.owner.currentSearch) {
            CarSearchController3 carSearchController = this.owner;
            carSearchController.currentSearch = null;
            ResultCallback<en<PlaceListItem>> resultCallback = this.owner.pendingResults;
            this.owner.pendingResults = null;
            // A stopped search ends in a cancel rather than an empty success.
            resultCallback.onCancel();
        }
    }
}
