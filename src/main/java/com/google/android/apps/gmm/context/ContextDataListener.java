/*
 * Feeds pushed context data into the manager's RecentContextCache, skipping null data and data
 * whose b() is null; the cache then drops any duplicate timestamps.
 */
package com.google.android.apps.gmm.context;

import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.e_2;

final class ContextDataListener extends e_2 {
    private final ContextManagerClient manager;

    ContextDataListener(ContextManagerClient manager) {
        this.manager = manager;
    }

    @Override
    public final void a(ContextData data) {
        if (data != null && data.b() != null) {
            manager.recentCache.add(data);
        }
    }
}
