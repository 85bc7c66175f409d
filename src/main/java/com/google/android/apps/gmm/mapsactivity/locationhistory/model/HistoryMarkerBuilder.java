/*
 * Abstract builder for HistoryMarker: each setter takes the value for one HistoryMarker getter and
 * returns a HistoryMarkerBuilder so calls can be chained, and build() produces the marker.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.LatLng2;

public abstract class HistoryMarkerBuilder {
    public abstract HistoryMarkerBuilder setAddress(String str);

    public abstract HistoryMarkerBuilder setCategory(String str);

    public abstract HistoryMarkerBuilder setLocation(LatLng2 latLng2);

    public abstract HistoryMarkerBuilder setStyle(Ue3LoggingParams ue3LoggingParams);

    public abstract HistoryMarkerBuilder setTitle(String str);

    public abstract HistoryMarker build();
}
