/*
 * Builder for RouteBatch, seeded with RouteBatch.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class RouteBatchBuilder extends com.google.ag.bl<RouteBatch, RouteBatchBuilder> implements com.google.ag.dh {
    RouteBatchBuilder() {
        super(RouteBatch.DEFAULT_INSTANCE);
    }
}
