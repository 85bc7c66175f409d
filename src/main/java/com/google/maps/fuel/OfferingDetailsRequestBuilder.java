/*
 * Builder for OfferingDetailsRequest, whose package-private constructor starts it from
 * OfferingDetailsRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class OfferingDetailsRequestBuilder extends com.google.ag.bl<OfferingDetailsRequest, OfferingDetailsRequestBuilder> implements com.google.ag.dh {
    OfferingDetailsRequestBuilder() {
        super(OfferingDetailsRequest.DEFAULT_INSTANCE);
    }
}
