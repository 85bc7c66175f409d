/*
 * Builder seeded with OriginPlace's default instance; OriginPlace.a creates it under case 4.
 */
package com.google.maps.fuel;

public final class OriginPlaceBuilder extends com.google.ag.bl<OriginPlace, OriginPlaceBuilder> implements com.google.ag.dh {
    OriginPlaceBuilder() {
        super(OriginPlace.DEFAULT_INSTANCE);
    }
}
