/*
 * Default sync hooks for one corpus, which subclasses override. References and items come back
 * exactly as given, and applyUpdate applies nothing.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.ItemReference;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.maps.proto.CorpusSyncResponse;

// Sync hooks for one corpus; by default items pass through unchanged.
public class BaseSyncHandler<T extends ListItem<T>> {
    ItemReference convertRequest(ItemReference itemReference) {
        return itemReference;
    }

    T convertItem(T item) {
        return item;
    }

    /**
     * Reports false and leaves every store untouched. Handlers that own a store override this to
     * hand the response to that store.
     */
    boolean applyUpdate(CorpusSyncResponse corpusSyncResponse, long syncTimestamp, PendingFlag pendingFlag)
            throws PlaceException {
        return false;
    }
}
