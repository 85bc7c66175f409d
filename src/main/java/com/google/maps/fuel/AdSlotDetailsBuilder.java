/*
 * Package-private constructor seeds the superclass with AdSlotDetails.DEFAULT_INSTANCE and adds
 * nothing else.
 */
package com.google.maps.fuel;

public final class AdSlotDetailsBuilder extends com.google.ag.bl<AdSlotDetails, AdSlotDetailsBuilder> implements com.google.ag.dh {
    AdSlotDetailsBuilder() {
        super(AdSlotDetails.DEFAULT_INSTANCE);
    }
}
