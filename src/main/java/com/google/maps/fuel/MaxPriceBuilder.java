package com.google.maps.fuel;

/**
 * Returned by MaxPrice's a for request 5; passes MaxPrice.DEFAULT_INSTANCE to its superclass.
 */
public final class MaxPriceBuilder extends com.google.ag.bl<MaxPrice, MaxPriceBuilder> implements com.google.ag.dh {
    MaxPriceBuilder() {
        super(MaxPrice.DEFAULT_INSTANCE);
    }
}
