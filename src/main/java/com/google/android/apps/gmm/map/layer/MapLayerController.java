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

    void setListener(TrackingMode listener);

    void refresh();

    GestureConfigProvider getLayerInfo();

}
