/*
 * Builder for CacheStatus, started from the status message's shared default instance.
 */
package com.google.cache.status;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheStatusBuilder extends bl<CacheStatus, CacheStatusBuilder> implements dh {
    CacheStatusBuilder() {
        super(CacheStatus.DEFAULT_INSTANCE);
    }
}
