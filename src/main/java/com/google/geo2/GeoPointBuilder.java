/*
 * Created by case 4 of GeoPoint.a; hands GeoPoint.DEFAULT_INSTANCE to bl.
 */
package com.google.geo2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GeoPointBuilder extends bl<GeoPoint, GeoPointBuilder> implements dh {
    GeoPointBuilder() {
        super(GeoPoint.DEFAULT_INSTANCE);
    }
}
