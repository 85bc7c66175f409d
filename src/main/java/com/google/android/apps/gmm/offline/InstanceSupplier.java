package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.region.OfflineStatus;
import com.google.common.a.cu;

/**
 * Calls getStatus() on every a() instead of storing the result at construction.
 */
final class InstanceSupplier implements cu {
    private final OfflineStatus source;

    InstanceSupplier(final OfflineStatus source) {
        this.source = source;
    }

    @Override
    public final Object a() {
        return this.source.getStatus();
    }
}
