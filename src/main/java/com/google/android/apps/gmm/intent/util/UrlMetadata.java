/*
 * Plain mutable holder for waypoints, entity type, query, zoom level and travel mode, which
 * callers set and read directly.
 */
package com.google.android.apps.gmm.intent.util;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.model.geo.data.TravelMode;
import com.google.maps.routing2.EntityType;

public final class UrlMetadata {
    public Waypoint[] waypoints;
    @f.a.a_2
    public EntityType entityType;
    @f.a.a_2
    public String query;
    @f.a.a_2
    public Integer zoomLevel;
    public TravelMode travelMode;
}
