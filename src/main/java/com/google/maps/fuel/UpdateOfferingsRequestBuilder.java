/*
 * Package-private builder handing UpdateOfferingsRequest.DEFAULT_INSTANCE to its superclass bl.
 */
package com.google.maps.fuel;

public final class UpdateOfferingsRequestBuilder extends com.google.ag.bl<UpdateOfferingsRequest, UpdateOfferingsRequestBuilder> implements com.google.ag.dh {
    UpdateOfferingsRequestBuilder() {
        super(UpdateOfferingsRequest.DEFAULT_INSTANCE);
    }
}
