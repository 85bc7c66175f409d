/*
 * Builder for GeoPoint; its constructor passes GeoPoint.DEFAULT_INSTANCE upward.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class GeoPointBuilder extends com.google.ag.bl<GeoPoint, GeoPointBuilder> implements dh {
    GeoPointBuilder() {
        super(GeoPoint.DEFAULT_INSTANCE);
    }
}
