/*
 * Responds to tab switches on the summary page. It converts page.selectedPosition 0, 1 or 2 into
 * the PLACES, CITIES or COUNTRIES tab constant, and leaves selectedTab unchanged for any other
 * position. It then takes the PlaceListModel at that same position in page.places, maps its items
 * to their places and hands an immutable copy to the shared marker manager for the map.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListItem;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryPageTab;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Updates the state in a Summary tab listener.
 */
final class SummaryTabListener implements OnTabSelectedListener {

    private final SummaryPageImpl page;

    SummaryTabListener(SummaryPageImpl page) {
        this.page = page;
    }

    /** Sets the selected tab and updates the shared places summary model. */
    @Override
    public final void onTabSelected(int position, int previousPosition, boolean fromSwipe,
        boolean everFromSwipe) {

        // Update active tab type
        switch (page.selectedPosition) {
            case 0:
              page.selectedTab = SummaryPageTab.PLACES_TAB;
                break;
            case 1:
              page.selectedTab = SummaryPageTab.CITIES_TAB;
                break;
            case 2:
              page.selectedTab = SummaryPageTab.COUNTRIES_TAB;
                break;
            default: break;
        }

        // Share the places of the selected tab.
        PlaceListModel placeListModel = page.places.get(page.selectedPosition);
        List<PlaceListItem> placeList = placeListModel.getItems();
        // copyOf materialises the lazy transformed view into a fixed list before it is shared.
        ImmutableList<Place> candidatePlaces =
            ImmutableList.copyOf(Lists.transform(placeList, place -> place.getPlace()));
        page.sharedModel.showPlaces(candidatePlaces);
    }
}
