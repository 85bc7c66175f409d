/*
 * Exposes a map feature through getters: a display name, a nullable NewsCollectionEntry and
 * LatLng2, a PlaceSummary per EventCode, Coordinates, a FeatureId, three boolean flags and an
 * equivalence test.
 */
package com.google.android.apps.gmm.map.geometry;

import com.google.common.logging.EventCode;
import com.google.maps.entity.NewsCollectionEntry;
import com.google.maps.place.geo.Coordinates;
import com.google.maps.routing.PlaceSummary;

public interface MapFeature {
    @f.meta.Nullable
    NewsCollectionEntry getType();

    String getDisplayName();

    @f.meta.Nullable
    LatLng2 getLocation();

    PlaceSummary getIconFor(EventCode appearance);

    Coordinates getIcon();

    FeatureId getViewport();

    boolean isClickable();

    boolean isVisible();

    boolean isSelectable();

    boolean isEquivalentTo(MapFeature other);
}
