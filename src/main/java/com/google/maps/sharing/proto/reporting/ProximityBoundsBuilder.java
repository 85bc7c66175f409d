/*
 * Builder for ProximityBounds, seeded with ProximityBounds.DEFAULT_INSTANCE and created only
 * within this package.
 */
package com.google.maps.sharing.proto.reporting;

public final class ProximityBoundsBuilder extends com.google.ag.bl<ProximityBounds, ProximityBoundsBuilder> implements com.google.ag.dh {
    ProximityBoundsBuilder() {
        super(ProximityBounds.DEFAULT_INSTANCE);
    }
}
