/*
 * Stores render contexts, found by bitmap or long key, and answers a marker per route step and its
 * own size.
 */
package com.google.android.apps.gmm.map.camera;

import android.graphics.Bitmap;

import com.google.maps.rendering.RouteStep2;

public interface BitmapCache {
    RenderContext getByBitmap(Bitmap bitmap);
    RenderContext getByKey(long l);
    Marker getFor(RouteStep2 routeStep2);
    void put(RenderContext renderContext);
    int size();
}
