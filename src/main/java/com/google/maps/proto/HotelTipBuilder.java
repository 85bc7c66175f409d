/*
 * Package-private builder for HotelTip, seeded with HotelTip.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.proto;

public final class HotelTipBuilder extends com.google.ag.bl<HotelTip, HotelTipBuilder> implements com.google.ag.dh {
    HotelTipBuilder() {
        super(HotelTip.DEFAULT_INSTANCE);
    }
}
