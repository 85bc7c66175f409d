/*
 * Builder returned by LatLngSpan's a(5, x), seeded through bl with LatLngSpan.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LatLngSpanBuilder extends bl<LatLngSpan, LatLngSpanBuilder> implements dh {
    LatLngSpanBuilder() {
        super(LatLngSpan.DEFAULT_INSTANCE);
    }
}
