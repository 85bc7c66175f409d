package com.google.android.apps.gmm.map.layer;

import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.gesture.MapGestureCallback;
import com.google.android.apps.gmm.map.tracking.TrackingMode;

/**
 * Implementers must also handle every callback inherited from MapGestureCallback.
 */
public interface MapLayerController extends MapGestureCallback {

    void start();

    void stop();

    // Callers name these in two ways; the first of each pair hands on to the second.
    default void setListener(TrackingMode listener) { setTrackingMode(listener); }

    void setTrackingMode(TrackingMode mode);

    default void refresh() {}

    default GestureConfigProvider getLayerInfo() { return getGestureConfigProvider(); }

    GestureConfigProvider getGestureConfigProvider();

    default void onPause() {}

    default void onResume() {}

    default void onDestroy() {}

}
