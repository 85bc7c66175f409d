/*
 * Builder creatable only within this package, seeded through its superclass with
 * ElevationProfile.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class ElevationProfileBuilder extends com.google.ag.bl<ElevationProfile, ElevationProfileBuilder> implements com.google.ag.dh {
    ElevationProfileBuilder() {
        super(ElevationProfile.DEFAULT_INSTANCE);
    }
}
