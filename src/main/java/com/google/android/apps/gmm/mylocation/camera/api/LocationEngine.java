/*
 * Controls the location marker: enabling it, setting the navigation, location and rotation modes,
 * resetting, and checking tracking and nearness to a point. setUpdateCallback holds a single
 * Runnable, while addCallback and removeCallback manage LocationCallback instances.
 */
package com.google.android.apps.gmm.mylocation.camera.api;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mylocation.marker.VisualOverlay;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;

public interface LocationEngine {
    void addCallback(LocationCallback locationCallback);

    boolean isNearby(@f.a.a_2 WorldPoint point);

    boolean isTracking();

    void removeCallback(LocationCallback locationCallback);

    void reset();

    void setEnabled(boolean enabled);

    void setMode(NavigationMode navigationMode);

    void setMyLocationMode(MyLocationMode myLocationMode);

    void setRotationEnabled(boolean enabled);

    void setUpdateCallback(@f.a.a_2 Runnable runnable);

    @f.a.a_2
    VisualOverlay getLocationSource();
}
