/*
 * Applies sync responses for the STARRED_PLACE corpus through PersonalPlacesStore. It passes
 * itself as the handler, and its conversions are the inherited pass-through ones. It then records
 * the sync timestamp as the corpus's last sync time.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.maps.proto.CorpusSyncResponse;

import javax.inject.Inject;

public final class StarredPlaceSyncHandler extends BaseSyncHandler<SavedList> {
    private final PersonalPlacesStore store;

    @Inject
    public StarredPlaceSyncHandler(PersonalPlacesStore personalPlacesStore) {
        this.store = personalPlacesStore;
    }

    /**
     * The last sync time is written after applySyncResponse returns, whether that reports true or
     * false. A PlaceException from the apply skips the write and propagates to the caller.
     */
    @Override
    final boolean applyUpdate(CorpusSyncResponse response, long syncTimestamp, PendingFlag pendingFlag) throws PlaceException {
        boolean applied = this.store.applySyncResponse(Corpus.STARRED_PLACE, this, response, syncTimestamp, pendingFlag);
        this.store.setLastSyncTime(CorpusType.STARRED_PLACE, Long.valueOf(syncTimestamp));
        return applied;
    }
}
