/*
 * Builder for OfferingDetails, started from OfferingDetails.DEFAULT_INSTANCE through the
 * superclass constructor.
 */
package com.google.maps.fuel;

public final class OfferingDetailsBuilder extends com.google.ag.bl<OfferingDetails, OfferingDetailsBuilder> implements com.google.ag.dh {
    OfferingDetailsBuilder() {
        super(OfferingDetails.DEFAULT_INSTANCE);
    }
}
