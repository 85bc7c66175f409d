/*
 * Subclass of bl for SyncCounter that passes SyncCounter.DEFAULT_INSTANCE to its parent and has no
 * methods.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SyncCounterBuilder extends bl<SyncCounter, SyncCounterBuilder> implements dh {
    SyncCounterBuilder() {
        super(SyncCounter.DEFAULT_INSTANCE);
    }
}
