/*
 * Builder for OfferingWriteRequest; the package-private constructor seeds it with
 * OfferingWriteRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class OfferingWriteRequestBuilder extends com.google.ag.bl<OfferingWriteRequest, OfferingWriteRequestBuilder> implements com.google.ag.dh {
    OfferingWriteRequestBuilder() {
        super(OfferingWriteRequest.DEFAULT_INSTANCE);
    }
}
