/*
 * MapFeature holding a float zoom level that prints under the name "zoomLevel".
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.model.MapFeature;
import com.google.common.a.ay;
import com.google.common.a.az;

public class ZoomLevel implements MapFeature {
    public final float zoomLevel;

    public ZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final String toString() {
        ay ayVar = new ay(getClass().getSimpleName());
        // The float is turned into text before it is stored in the node, so 12.5f is stored as
        // "12.5".
        String valueOf = String.valueOf(this.zoomLevel);
        az azVar = new az();
        ayVar.a.b = azVar;
        ayVar.a = azVar;
        azVar.c = valueOf;
        azVar.a = "zoomLevel";
        return ayVar.toString();
    }
}
