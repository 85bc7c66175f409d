/*
 * Builder for OfferingDetailsResponse, seeded with OfferingDetailsResponse.DEFAULT_INSTANCE and
 * constructible only inside this package.
 */
package com.google.maps.fuel;

public final class OfferingDetailsResponseBuilder extends com.google.ag.bl<OfferingDetailsResponse, OfferingDetailsResponseBuilder> implements com.google.ag.dh {
    OfferingDetailsResponseBuilder() {
        super(OfferingDetailsResponse.DEFAULT_INSTANCE);
    }
}
