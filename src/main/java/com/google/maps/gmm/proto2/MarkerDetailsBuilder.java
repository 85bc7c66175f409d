/*
 * Builder for MarkerDetails, starting from its default instance.
 */
package com.google.maps.gmm.proto2;

public final class MarkerDetailsBuilder extends com.google.ag.bl<MarkerDetails, MarkerDetailsBuilder> implements com.google.ag.dh {
    MarkerDetailsBuilder() {
        super(MarkerDetails.DEFAULT_INSTANCE);
    }
}
