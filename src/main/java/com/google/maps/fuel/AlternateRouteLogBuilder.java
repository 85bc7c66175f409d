/*
 * Seeds its superclass with AlternateRouteLog.DEFAULT_INSTANCE, whose counts field is still null.
 */
package com.google.maps.fuel;

public final class AlternateRouteLogBuilder extends com.google.ag.bl<AlternateRouteLog, AlternateRouteLogBuilder> implements com.google.ag.dh {
    AlternateRouteLogBuilder() {
        super(AlternateRouteLog.DEFAULT_INSTANCE);
    }
}
