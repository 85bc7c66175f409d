/*
 * Binds bl to BorderCrossingInfo and passes BorderCrossingInfo.DEFAULT_INSTANCE to bl; only
 * same-package code can construct it.
 */
package com.google.maps.proto.directions;

public final class BorderCrossingInfoBuilder extends com.google.ag.bl<BorderCrossingInfo, BorderCrossingInfoBuilder> implements com.google.ag.dh {
    BorderCrossingInfoBuilder() {
        super(BorderCrossingInfo.DEFAULT_INSTANCE);
    }
}
