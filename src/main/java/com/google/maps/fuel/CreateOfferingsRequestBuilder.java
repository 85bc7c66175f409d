/*
 * Builds CreateOfferingsRequest values; the package-private constructor starts each builder from
 * CreateOfferingsRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class CreateOfferingsRequestBuilder extends com.google.ag.bl<CreateOfferingsRequest, CreateOfferingsRequestBuilder> implements com.google.ag.dh {
    CreateOfferingsRequestBuilder() {
        super(CreateOfferingsRequest.DEFAULT_INSTANCE);
    }
}
