/*
 * Builder for StopInfo, seeded with StopInfo.DEFAULT_INSTANCE through its superclass.
 */
package com.google.gmm.proto.api;

public final class StopInfoBuilder extends com.google.ag.bl<StopInfo, StopInfoBuilder> implements com.google.ag.dh {
    StopInfoBuilder() {
        super(StopInfo.DEFAULT_INSTANCE);
    }
}
