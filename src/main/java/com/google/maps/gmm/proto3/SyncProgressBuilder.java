/*
 * Subclass of bl for SyncProgress that passes SyncProgress.DEFAULT_INSTANCE to its parent and has
 * no methods.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SyncProgressBuilder extends bl<SyncProgress, SyncProgressBuilder> implements dh {
    SyncProgressBuilder() {
        super(SyncProgress.DEFAULT_INSTANCE);
    }
}
