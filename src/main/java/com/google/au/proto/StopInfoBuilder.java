/*
 * Builder for StopInfo, started from StopInfo.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopInfoBuilder extends bl<StopInfo, StopInfoBuilder> implements dh {
    StopInfoBuilder() {
        super(StopInfo.DEFAULT_INSTANCE);
    }
}
