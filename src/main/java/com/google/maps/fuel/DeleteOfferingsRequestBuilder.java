/*
 * Constructing one passes DeleteOfferingsRequest's shared default instance to the base class;
 * package-private.
 */
package com.google.maps.fuel;

public final class DeleteOfferingsRequestBuilder extends com.google.ag.bl<DeleteOfferingsRequest, DeleteOfferingsRequestBuilder> implements com.google.ag.dh {
    DeleteOfferingsRequestBuilder() {
        super(DeleteOfferingsRequest.DEFAULT_INSTANCE);
    }
}
