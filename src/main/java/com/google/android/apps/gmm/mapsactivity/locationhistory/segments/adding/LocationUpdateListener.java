/*
 * Reacts to each fixed pin location by searching for visits near it. Found visits reach
 * SegmentsCallback, which fills the controller's cards.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitFetcher;
import com.google.android.apps.gmm.mapsactivity.map.FixedLocationListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableList;

final class LocationUpdateListener implements FixedLocationListener {
    private final SegmentAddingController2 owner;

    LocationUpdateListener(SegmentAddingController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFixedLocation(final LatLng2 currentLocation) {
        SegmentAddingController2 segmentAddingController2 = this.owner;
        boolean shouldUpdate = true;
        if (segmentAddingController2.viewModel.optionalPlace.isPresent()) {
            final LatLng2 lastLocation = segmentAddingController2.viewModel.optionalPlace.get().getLatLng();
            // A pin still at the selected place does not trigger a new search.
            if (lastLocation != null && currentLocation != null && lastLocation != null && GeoMath.distance(currentLocation, lastLocation) < 1.0d) {
                shouldUpdate = false;
            }
        }
        if (shouldUpdate) {
            // Old visit items are cleared before the search, so they do not stay on screen for the
            // new spot while results load.
            segmentAddingController2.cards = ImmutableList.of();
            VisitFetcher visitFetcher = segmentAddingController2.segmentFetcher;
            SegmentsCallback callback = new SegmentsCallback(segmentAddingController2);
            visitFetcher.fetchVisits(currentLocation, callback);
            // The controller is rebound right away, so the emptied list and the fetcher's progress
            // state are shown before results arrive.
            CurvularViews.unbind(segmentAddingController2);
        }
    }
}
