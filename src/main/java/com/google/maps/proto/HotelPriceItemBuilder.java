/*
 * Package-private builder for HotelPriceItem that starts from HotelPriceItem.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class HotelPriceItemBuilder extends com.google.ag.bl<HotelPriceItem, HotelPriceItemBuilder> implements com.google.ag.dh {
    HotelPriceItemBuilder() {
        super(HotelPriceItem.DEFAULT_INSTANCE);
    }
}
