/*
 * Builder for MarkerOptions, seeded with its default instance.
 */
package com.google.maps.gmm.proto2;

public final class MarkerOptionsBuilder extends com.google.ag.bl<MarkerOptions, MarkerOptionsBuilder> implements com.google.ag.dh {
    MarkerOptionsBuilder() {
        super(MarkerOptions.DEFAULT_INSTANCE);
    }
}
