/*
 * Created by PriceRange request 5; the constructor hands the superclass
 * PriceRange.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class PriceRangeBuilder extends com.google.ag.bl<PriceRange, PriceRangeBuilder> implements com.google.ag.dh {
    PriceRangeBuilder() {
        super(PriceRange.DEFAULT_INSTANCE);
    }
}
