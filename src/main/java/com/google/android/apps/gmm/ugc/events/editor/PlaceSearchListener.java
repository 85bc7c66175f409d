/*
 * Applies a place search result to the event editor. When the fragment is active and the result
 * carries a Place, that Place becomes the placemark module's place and the editor views refresh.
 * Errors and cancellations change nothing.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.CurvularViews;

final class PlaceSearchListener implements SearchResultListener {
    private final EventEditFragment owner;

    PlaceSearchListener(EventEditFragment eventEditFragment) {
        this.owner = eventEditFragment;
    }

    @Override
    public final void onSearchResult(SearchResult searchResult) {
        // Results that arrive while owner.active is false are dropped.
        if (this.owner.active) {
            Place place = searchResult.entity.getPlace();
            if (place != null) {
                this.owner.placemarkModule.place = place;
                // Clearing errorMessage removes any earlier place error once a valid place is set.
                this.owner.placemarkModule.errorMessage = "";
                // Refresh and unbind run twice, first for the placemark module and then for the
                // events view model.
                this.owner.viewBinderProvider.refresh();
                CurvularViews.unbind(this.owner.placemarkModule);
                this.owner.viewBinderProvider.refresh();
                CurvularViews.unbind(this.owner.eventsViewModel);
            }
        }
    }

    @Override
    public final void onSearchError(SearchResult searchResult, NetworkError networkError) {
        boolean active = this.owner.active;
    }

    @Override
    public final void onSearchCancelled(SearchResult searchResult) {
    }
}
