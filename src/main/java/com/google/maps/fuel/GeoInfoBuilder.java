/*
 * Seeds its superclass with GeoInfo.DEFAULT_INSTANCE; GeoInfo.a creates one for request 5.
 */
package com.google.maps.fuel;

public final class GeoInfoBuilder extends com.google.ag.bl<GeoInfo, GeoInfoBuilder> implements com.google.ag.dh {
    GeoInfoBuilder() {
        super(GeoInfo.DEFAULT_INSTANCE);
    }
}
