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

    // Callers and MapTouchController name these in two ways; each default hands on to the other.
    default void setListener(TrackingMode listener) { setTrackingMode(listener); }

    default void setTrackingMode(TrackingMode mode) { setListener(mode); }

    default void refresh() {}

    default GestureConfigProvider getLayerInfo() { return getGestureConfigProvider(); }

    default GestureConfigProvider getGestureConfigProvider() { return getLayerInfo(); }

    default void onPause() {}

    default void onResume() {}

    default void onDestroy() {}

}
