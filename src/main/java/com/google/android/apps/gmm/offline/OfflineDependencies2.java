/*
 * Bundles the injected ManagerHolder, an optional OfflineAppIndexer and the OfflineStorageManager
 * into public final fields.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.appindex.OfflineAppIndexer;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class OfflineDependencies2 {
    public final ManagerHolder offlineStore;
    @Nullable
    public final OfflineAppIndexer appIndexer;

    @Inject
    public OfflineDependencies2(ManagerHolder offlineStore,
        @Nullable OfflineAppIndexer appIndexer,
        OfflineStorageManager offlineFilesService) {
        this.offlineStore = offlineStore;
        this.appIndexer = appIndexer;
        this.mapStore = offlineFilesService;
    }

    /**
     * Set from the offlineFilesService constructor argument, although it is declared after the
     * constructor.
     */
    public final OfflineStorageManager mapStore;
}
