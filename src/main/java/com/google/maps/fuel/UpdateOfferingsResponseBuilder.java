/*
 * Package-private builder whose constructor passes UpdateOfferingsResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class UpdateOfferingsResponseBuilder extends com.google.ag.bl<UpdateOfferingsResponse, UpdateOfferingsResponseBuilder> implements com.google.ag.dh {
    UpdateOfferingsResponseBuilder() {
        super(UpdateOfferingsResponse.DEFAULT_INSTANCE);
    }
}
