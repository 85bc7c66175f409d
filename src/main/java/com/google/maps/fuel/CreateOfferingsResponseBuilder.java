/*
 * Builds CreateOfferingsResponse values; the package-private constructor starts each builder from
 * CreateOfferingsResponse.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class CreateOfferingsResponseBuilder extends com.google.ag.bl<CreateOfferingsResponse, CreateOfferingsResponseBuilder> implements com.google.ag.dh {
    CreateOfferingsResponseBuilder() {
        super(CreateOfferingsResponse.DEFAULT_INSTANCE);
    }
}
