/*
 * Builder for OfferingWriteResponse, begun from OfferingWriteResponse.DEFAULT_INSTANCE and created
 * only within this package.
 */
package com.google.maps.fuel;

public final class OfferingWriteResponseBuilder extends com.google.ag.bl<OfferingWriteResponse, OfferingWriteResponseBuilder> implements com.google.ag.dh {
    OfferingWriteResponseBuilder() {
        super(OfferingWriteResponse.DEFAULT_INSTANCE);
    }
}
