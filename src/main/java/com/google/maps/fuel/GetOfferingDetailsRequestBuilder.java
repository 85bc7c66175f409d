/*
 * Package-private builder; reading GetOfferingDetailsRequest.DEFAULT_INSTANCE triggers that
 * class's static initializer, so the seed is set.
 */
package com.google.maps.fuel;

public final class GetOfferingDetailsRequestBuilder extends com.google.ag.bl<GetOfferingDetailsRequest, GetOfferingDetailsRequestBuilder> implements com.google.ag.dh {
    GetOfferingDetailsRequestBuilder() {
        super(GetOfferingDetailsRequest.DEFAULT_INSTANCE);
    }
}
