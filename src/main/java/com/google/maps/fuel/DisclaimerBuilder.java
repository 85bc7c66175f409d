/*
 * Builder type for Disclaimer, started from Disclaimer.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class DisclaimerBuilder extends com.google.ag.bl<Disclaimer, DisclaimerBuilder> implements com.google.ag.dh {
    DisclaimerBuilder() {
        super(Disclaimer.DEFAULT_INSTANCE);
    }
}
