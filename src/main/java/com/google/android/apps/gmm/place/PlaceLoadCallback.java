/*
 * Receives the hotel price results requested for the place page. Loaded prices are applied to the
 * adapter's placemarks as text overrides and the placemark views are refreshed. An error shows a
 * network failure message, but only while the page is attached.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.hotels.api.HotelPricesListener;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.DataProvider;
import com.google.android.apps.maps.R;
import com.google.maps.proto.Waypoint5;

import java.util.Map;

final class PlaceLoadCallback implements HotelPricesListener {
    private final BasePlacePageFragment placePage;

    PlaceLoadCallback(BasePlacePageFragment placePage) {
        this.placePage = placePage;
    }

    @Override
    public final void onPricesLoaded(Map<FeatureId, Waypoint5> updatedPlacemarks) {
        // Overrides are applied before the refresh so the redrawn views can use them.
        placePage.placemarkAdapter.applyTextOverrides(updatedPlacemarks);
        placePage.refreshPlacemarkViews(true);
    }

    @Override
    public final void onError() {
        BasePlacePageFragment obj = placePage;
        if (obj.attached) {
            ExecutorProvider executorProvider = obj.threadChecker;
            // A DataProvider built from the activity, the NET_FAIL_TITLE text and 1 runs on the
            // executor from threadChecker.
            executorProvider.getExecutor().execute(new DataProvider(obj.activity, obj.i().getString(R.string.NET_FAIL_TITLE), 1));
        }
    }
}
