/*
 * Declares per-traffic-type style lookups for the selected route, its second leg and alternate
 * routes, plus a lookup from a legend value to a style, on top of StyleSource.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.maps.rendering.proto.LegendStyle;
import com.google.maps.routing.proto.TrafficType;

public interface TrafficStyleTable extends StyleSource {
    RenderContext getAlternateStyle(TrafficType traffic);

    RenderContext getFreeflowStyle(TrafficType traffic);

    RenderContext getLegendStyle(LegendStyle protoStyle);

    RenderContext getSecondlegStyle(TrafficType traffic);
}
