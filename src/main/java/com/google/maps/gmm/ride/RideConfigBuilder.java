/*
 * Starts each RideConfig build from RideConfig.DEFAULT_INSTANCE; the package-private constructor
 * is reached through RideConfig request 5.
 */
package com.google.maps.gmm.ride;

public final class RideConfigBuilder extends com.google.ag.bl<RideConfig, RideConfigBuilder> implements com.google.ag.dh {
    RideConfigBuilder() {
        super(RideConfig.DEFAULT_INSTANCE);
    }
}
