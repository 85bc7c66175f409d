/*
 * Applies a server sync response for the electric-vehicle profile corpus through the shared
 * PersonalPlacesStore, then records the time that sync started as the corpus's last sync time.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceItem;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.maps.proto.CorpusSyncResponse;

public final class ElectricVehicleProfileHandler extends BaseSyncHandler<PlaceItem> {
    private final PersonalPlacesStore store;

    @f.b.a_2
    public ElectricVehicleProfileHandler(PersonalPlacesStore store) {
        this.store = store;
    }

    @Override
    final boolean applyUpdate(CorpusSyncResponse response, long startTime, PendingFlag pendingFlag) throws PlaceException {
        // If the store throws PlaceException here, the last sync time below is never written, so
        // the next sync still sees the older time.
        boolean result = this.store.applySyncResponse(Corpus.ELECTRIC_VEHICLE_PROFILE, this, response, startTime, pendingFlag);
        this.store.setLastSyncTime(CorpusType.ELECTRIC_VEHICLE_PROFILE, Long.valueOf(startTime));
        return result;
    }
}
