/*
 * Applies a finished background load to SavedPlacesAdapter on the UI thread, but only while the
 * adapter's generation still equals the refresh id captured at launch; otherwise the result is
 * dropped. On a match it installs an immutable copy of the items and calls a() and c(). It then
 * starts a detail search for the collected feature ids, skipping it when there are none.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class SavedPlacesUpdater implements Runnable {
    private final SavedPlacesAdapter owner;
    private final int refreshId;
    private final List items;
    private final ImmutableList.Builder itemsSupplier;

    @Override
    public final void run() {
        SavedPlacesAdapter owner = this.owner;
        int refreshId = this.refreshId;
        List items = this.items;
        ImmutableCollection.Builder itemsSupplier = this.itemsSupplier;
        if (owner.generation == refreshId) {
            owner.items = ImmutableList.copyOf(items);
            owner.a();
            owner.c();
            ImmutableList featureIds = (ImmutableList) itemsSupplier.build();
            if (!featureIds.isEmpty()) {
                owner.searchSession.load(featureIds, owner.searchListener);
            }
        }
    }

    SavedPlacesUpdater(SavedPlacesAdapter owner, int refreshId, List items, ImmutableList.Builder itemsSupplier) {
        this.owner = owner;
        this.refreshId = refreshId;
        this.items = items;
        this.itemsSupplier = itemsSupplier;
    }
}
