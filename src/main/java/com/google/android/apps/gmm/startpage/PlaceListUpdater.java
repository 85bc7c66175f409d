/*
 * Runnable that, on an active page with a map view, mirrors the page content onto the map. Places
 * from items that carry a map item and a non-null LatLng are shown through the search service, and
 * the service's places are cleared when none qualify.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.search.model2.PlaceAdapter;
import com.google.android.apps.gmm.startpage.cache.StartPageItem2;

import java.util.ArrayList;
import java.util.List;

final class PlaceListUpdater implements Runnable {

    private final StartPageFragment page;

    PlaceListUpdater(StartPageFragment page) {
        this.page = page;
    }

    @Override
    public void run() {
        if (page.active && page.mapView != null) {
            List<Place> places = new ArrayList<Place>();
            for (StartPageItem2 item : page.pageContent.items) {
                if (item.mapItem != null) {
                    Place place = item.mapItem.leftPage.get();
                    // Places whose LatLng is null are left out of the list.
                    if (place.getLatLng() != null) {
                        places.add(place);
                    }
                }
            }
            if (places.size() > 0) {
                page.searchService.showPlaces(PlaceAdapter.wrapAll(places));
            } else {
                page.searchService.clearPlaces();
            }
        }
    }

}
