/*
 * Builder for GetOfferingDetailsResponse; its package-private constructor starts it from that
 * message's shared default instance.
 */
package com.google.maps.fuel;

public final class GetOfferingDetailsResponseBuilder extends com.google.ag.bl<GetOfferingDetailsResponse, GetOfferingDetailsResponseBuilder> implements com.google.ag.dh {
    GetOfferingDetailsResponseBuilder() {
        super(GetOfferingDetailsResponse.DEFAULT_INSTANCE);
    }
}
