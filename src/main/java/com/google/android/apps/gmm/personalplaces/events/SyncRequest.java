/*
 * Immutable request describing a sync: a SyncType and the set of PlaceKind data sources it applies
 * to, plus a targetPlacemark field that every instance leaves null.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;

import java.util.Set;

public class SyncRequest {
    public final SyncType syncType;
    public final Set<PlaceKind<?>> dataSources;
    @f.a.a_2
    public final ResultCallback<Place> targetPlacemark;

    public SyncRequest(SyncType syncType, Set<PlaceKind<?>> paramSet, @f.a.a_2 ResultCallback<Place> targetPlacemark) {
        super();
        this.syncType = syncType;
        // The set is kept by reference, so later changes the caller makes to it show through
        // dataSources.
        this.dataSources = paramSet;
        // The passed target placemark is not kept.
        this.targetPlacemark = null;
    }
}
