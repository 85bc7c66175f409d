/*
 * Runs in the background to build the saved-places list for one SavedPlacesAdapter refresh. It
 * adds favorites, then want-to-go places, through addPlaces, then starred places from the store,
 * each filtered by distance from the captured location. It logs per-type and total counts, then
 * posts a SavedPlacesUpdater to the UI thread with the list, the collected feature ids and the
 * refresh id.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.car.menu.CarMenuItem;
import com.google.android.apps.gmm.car.menu.StarredPlaceItem;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.ListType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SavedPlacesLoader implements Runnable {
    private final SavedPlacesAdapter owner;
    private final LocationFix location;
    /**
     * The adapter's generation when this load was started; the updater compares it against the
     * current value.
     */
    private final int refreshId;

    @Override
    public final void run() {
        SavedPlacesAdapter owner = this.owner;
        LocationFix location = this.location;
        int refreshId = this.refreshId;
        List<CarMenuItem> items = new ArrayList<>();
        // Shared by both addPlaces calls; starred places add no ids, so only favorites and
        // want-to-go entries get detail lookups.
        ImmutableList.Builder<FeatureId> featureIds = ImmutableList.builder();
        owner.addPlaces(location, items, ListType.FAVORITES, featureIds, (ClearcutCounter) owner.analyticsLogger.getMetric(CarActivityMetrics.FAVORITES_COUNT));
        owner.addPlaces(location, items, ListType.WANT_TO_GO, featureIds, (ClearcutCounter) owner.analyticsLogger.getMetric(CarActivityMetrics.WANT_TO_GO_COUNT));
        ImmutableCollection starredPlaces;
        try {
            // A PlaceException leaves the starred set empty instead of abandoning the whole load.
            starredPlaces = owner.placesStore.getItems(Corpus.STARRED_PLACE);
        } catch (PlaceException e) {
            starredPlaces = ImmutableList.of();
        }
        Iterator iterator = starredPlaces.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            boolean nearby;
            SavedList place = (SavedList) iterator.next();
            if (location == null) {
                nearby = true;
            } else {
                LatLng2 latLng = place.getLatLng();
                float[] results = new float[1];
                LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), latLng.latitude, latLng.longitude, results);
                // Only places within 400 km of the current location are shown.
                nearby = results[0] <= 400000.0F;
            }
            if (nearby) {
                // Starred places come after favorites and want-to-go and are not checked against
                // indexByPlaceId.
                items.add(new StarredPlaceItem(place));
                count++;
            }
        }
        com.google.android.gms.clearcut.i_2 starredCounter = ((ClearcutCounter) owner.analyticsLogger.getMetric(CarActivityMetrics.STARRED_PLACES_COUNT)).counter;
        if (starredCounter != null) {
            starredCounter.a(count, 1L);
        }
        // The total covers all three types; for example, 3 favorites, 2 want-to-go and 1 starred
        // place within range log 6.
        ClearcutCounter totalMetric = (ClearcutCounter) owner.analyticsLogger.getMetric(CarActivityMetrics.SAVED_PLACES_COUNT);
        int size = items.size();
        com.google.android.gms.clearcut.i_2 totalCounter = totalMetric.counter;
        if (totalCounter != null) {
            totalCounter.a(size, 1L);
        }
        // The list and builder references are handed to the updater; this runnable does nothing
        // more with them.
        owner.threadPool.execute(new SavedPlacesUpdater(owner, refreshId, items, featureIds), ThreadType.UI_THREAD);
    }

    SavedPlacesLoader(SavedPlacesAdapter owner, LocationFix location, int refreshId) {
        this.owner = owner;
        this.location = location;
        this.refreshId = refreshId;
    }
}
