/*
 * Subclass of bl for OfflineRegionStatus that passes OfflineRegionStatus.DEFAULT_INSTANCE to its
 * parent constructor and adds no methods.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfflineRegionStatusBuilder extends bl<OfflineRegionStatus, OfflineRegionStatusBuilder> implements dh {
    OfflineRegionStatusBuilder() {
        super(OfflineRegionStatus.DEFAULT_INSTANCE);
    }
}
