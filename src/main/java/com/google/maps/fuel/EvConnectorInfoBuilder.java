/*
 * Package-private builder type seeded with EvConnectorInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EvConnectorInfoBuilder extends com.google.ag.bl<EvConnectorInfo, EvConnectorInfoBuilder> implements com.google.ag.dh {
    EvConnectorInfoBuilder() {
        super(EvConnectorInfo.DEFAULT_INSTANCE);
    }
}
