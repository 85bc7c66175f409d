/*
 * Abstract read-only marker value with address, category and title strings, a LatLng2 location,
 * and a Ue3LoggingParams returned by getStyle.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.LatLng2;

public abstract class HistoryMarker {
    public abstract String getAddress();

    public abstract String getCategory();

    public abstract LatLng2 getLocation();

    public abstract Ue3LoggingParams getStyle();

    public abstract String getTitle();
}
