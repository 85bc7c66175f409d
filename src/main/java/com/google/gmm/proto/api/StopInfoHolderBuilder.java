/*
 * Builder for StopInfoHolder, seeded by its package-private constructor with
 * StopInfoHolder.DEFAULT_INSTANCE.
 */
package com.google.gmm.proto.api;

public final class StopInfoHolderBuilder extends com.google.ag.bl<StopInfoHolder, StopInfoHolderBuilder> implements com.google.ag.dh {
    StopInfoHolderBuilder() {
        super(StopInfoHolder.DEFAULT_INSTANCE);
    }
}
