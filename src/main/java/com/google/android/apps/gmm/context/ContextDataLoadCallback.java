/*
 * Copies every item of a loaded context-data buffer, in index order, into the manager's
 * RecentContextCache. It is the callback that loadRecentContextData attaches to its request.
 */
package com.google.android.apps.gmm.context;

import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.z;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.a_2;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.i_2;

final class ContextDataLoadCallback implements aa {
    private final ContextManagerClient manager;

    ContextDataLoadCallback(ContextManagerClient manager) {
        this.manager = manager;
    }

    @Override
    public final void a(z result) {
        a_2 buffer = ((i_2) result).b();
        if (buffer != null) {
            int index = 0;
            try {
                while (index < buffer.c()) {
                    manager.recentCache.add((ContextData) buffer.a(index));
                    index++;
                }
            } finally {
                DataHolder dataHolder = buffer.a;
                if (dataHolder != null) {
                    dataHolder.close();
                }
            }
        }
    }
}
