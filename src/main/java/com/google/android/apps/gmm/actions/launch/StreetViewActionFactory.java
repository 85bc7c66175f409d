/*
 * Injectable Street View callback with two entry points: one for a location and one for a place.
 * Each wraps its arguments in a runnable, and the StreetViewEntry behind the Lazy provider is
 * fetched only when that runnable runs.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.StreetViewCallback;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.au.proto.PlaceEntity2;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.entity.MapLayerInfo;

import dagger.Lazy;

import javax.inject.Inject;

public final class StreetViewActionFactory implements StreetViewCallback {

    public final Lazy<StreetViewEntry> streetViewProvider;

    @Inject
    public StreetViewActionFactory(Lazy<StreetViewEntry> streetViewProvider) {
        this.streetViewProvider = streetViewProvider;
    }

    @Override
    public final Runnable showStreetViewLatLng(MapLayerInfo layerInfo, LatLng2 location, UserOrientation orientation) {
        // The layer info, location and orientation are stored unchanged for StreetViewRunnable.
        return new StreetViewRunnable(this, layerInfo, location, orientation);
    }

    @Override
    public final Runnable showStreetViewPano(PlaceEntity2 place, SegmentInfo camera) {
        // The place and camera proto are passed in the same order to PlaceActionRunnable.
        return new PlaceActionRunnable(this, place, camera);
    }

}
