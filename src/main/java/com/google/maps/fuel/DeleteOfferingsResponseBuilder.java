/*
 * Hands DeleteOfferingsResponse's default instance to its base class; only this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class DeleteOfferingsResponseBuilder extends com.google.ag.bl<DeleteOfferingsResponse, DeleteOfferingsResponseBuilder> implements com.google.ag.dh {
    DeleteOfferingsResponseBuilder() {
        super(DeleteOfferingsResponse.DEFAULT_INSTANCE);
    }
}
