/*
 * Looks up the regions matching the given items in every storage listener of the manager and
 * imports their union in a single call. Labels go into a HashSet, so a region reported by two
 * storages is imported once. With no listeners, importEntries receives an empty set.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.region.OfflineStorage;
import com.google.common.c.en;
import com.google.maps.gmm.proto3.Label2;

import java.util.HashSet;
import java.util.Set;

final class ItemCollectorTask implements Runnable {
    private final OfflineManager2 manager;
    private final en items;

    ItemCollectorTask(final OfflineManager2 manager, final en items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final void run() {
        OfflineManager2 manager = this.manager;
        en items = this.items;
        Set<Label2> labels = new HashSet<>();
        for (OfflineStorage storage : manager.listeners.values()) {
            labels.addAll(storage.lookUpRegions(items));
        }
        manager.importEntries(labels);
    }
}
