/*
 * Applies the parking-location section of a sync response. applyUpdate forwards the update, its
 * timestamp and the pending flag to applySyncResponse for Corpus.PARKING_LOCATION, passing itself
 * as the handler, then stores the same timestamp as that corpus's last sync time.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.ParkingItem;
import com.google.maps.proto.CorpusSyncResponse;

/**
 * Sync handler for parking items. Applies the update and records its sync time.
 */
public final class ParkingSyncHandler extends BaseSyncHandler<ParkingItem> {

    private final PersonalPlacesStore repository_;

    @f.b.a_2
    public ParkingSyncHandler(PersonalPlacesStore repository) {
        repository_ = repository;
    }

    @Override
    final boolean applyUpdate(CorpusSyncResponse corpusUpdate, long timestamp,
                              PendingFlag pendingFlag) throws PlaceException {
        boolean needsExternalRefresh = repository_
                .applySyncResponse(Corpus.PARKING_LOCATION, this, corpusUpdate, timestamp,
                        pendingFlag);
        // This runs only after applySyncResponse returns, so a PlaceException there leaves the old
        // sync time in place.
        repository_
                .setLastSyncTime(CorpusType.PARKING_LOCATION, Long.valueOf(timestamp));
        return needsExternalRefresh;
    }

}
