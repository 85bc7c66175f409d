/*
 * Opens the sheet for one fixed place, fully expanded with its header shown and the prices tab
 * selected, through a lazily obtained search service.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.search.service.SearchService;

import dagger.Lazy;

final class ShowPricesRunnable implements Runnable {
    private final Lazy<SearchService> searchProvider;
    private final Place place;

    ShowPricesRunnable(Lazy<SearchService> lazy, Place place) {
        this.searchProvider = lazy;
        this.place = place;
    }

    @Override
    public final void run() {
        PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
        params.showHeader = true;
        params.headerAction = SheetState.FULLY_EXPANDED;
        params.initialTab = PlaceTab.PRICES;
        // The service is taken from the Lazy only when the runnable runs, and the place is the one
        // captured at creation, not any later result.
        this.searchProvider.get().openPlace(this.place, params, null);
    }
}
