/*
 * Builds on AdDetails.DEFAULT_INSTANCE, which its constructor passes straight to the superclass.
 */
package com.google.maps.fuel;

public final class AdDetailsBuilder extends com.google.ag.bl<AdDetails, AdDetailsBuilder> implements com.google.ag.dh {
    AdDetailsBuilder() {
        super(AdDetails.DEFAULT_INSTANCE);
    }
}
