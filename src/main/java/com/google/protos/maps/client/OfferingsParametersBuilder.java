/*
 * Builder for OfferingsParameters messages, seeded with OfferingsParameters.DEFAULT_INSTANCE as
 * its start.
 */
package com.google.protos.maps.client;

public final class OfferingsParametersBuilder extends com.google.ag.bl<OfferingsParameters, OfferingsParametersBuilder> implements com.google.ag.dh {
    OfferingsParametersBuilder() {
        super(OfferingsParameters.DEFAULT_INSTANCE);
    }
}
