/*
 * Package-private builder seeded with EvPort.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EvPortBuilder extends com.google.ag.bl<EvPort, EvPortBuilder> implements com.google.ag.dh {
    EvPortBuilder() {
        super(EvPort.DEFAULT_INSTANCE);
    }
}
