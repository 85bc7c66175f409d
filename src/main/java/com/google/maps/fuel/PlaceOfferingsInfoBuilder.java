/*
 * Passes PlaceOfferingsInfo.DEFAULT_INSTANCE to the bl superclass; only same-package code can
 * construct one.
 */
package com.google.maps.fuel;

public final class PlaceOfferingsInfoBuilder extends com.google.ag.bl<PlaceOfferingsInfo, PlaceOfferingsInfoBuilder> implements com.google.ag.dh {
    PlaceOfferingsInfoBuilder() {
        super(PlaceOfferingsInfo.DEFAULT_INSTANCE);
    }
}
