/*
 * Builder for StaleMarker, handed StaleMarker.DEFAULT_INSTANCE by its package-private constructor.
 */
package com.google.common.logging.client.proto;

public final class StaleMarkerBuilder extends com.google.ag.bl<StaleMarker, StaleMarkerBuilder> implements com.google.ag.dh {
    StaleMarkerBuilder() {
        super(StaleMarker.DEFAULT_INSTANCE);
    }
}
