/*
 * Background step of a station request. It builds the key for the requester's initial station and
 * location, then loads a cached alias under TRANSIT_STATION_ALIASES; this is the same key that
 * StationResultCallback.onStation writes. On a miss it falls back to the initial station. It then
 * posts ApplyStationTask to the callback executor, which stores the alias and restarts the
 * request.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.util.a.bj;
import com.google.proto.records.TimingRecord;

import java.util.concurrent.Executor;

final class AliasResolveTask implements Runnable {
    private final TransitStationRequester owner;
    private final bj callback;

    AliasResolveTask(TransitStationRequester owner, bj callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TransitStationRequester owner = this.owner;
        bj callback = this.callback;
        StationCacheKey stationKeys = owner.stationKeys;
        FeatureId initialStation = owner.initialStation;
        LatLng2 location = owner.location;
        // TransitStationRequester.request schedules this task only when location is non-null, so a
        // null here throws before the cache is touched.
        if (location == null) {
            throw new NullPointerException();
        }

        String key = StationCacheKey.keyOf(initialStation, location);
        TimingRecord record = (TimingRecord) stationKeys.cache.load(EventType.TRANSIT_STATION_ALIASES, key, (dp) TimingRecord.DEFAULT_INSTANCE.a(br.d, null));
        FeatureId station = record != null ? FeatureId.fromCdocProto(record) : null;
        if (station == null) {
            station = initialStation;
        }

        if (station == null) {
            throw new NullPointerException();
        }

        Executor callbackExecutor = owner.callbackExecutor;
        callbackExecutor.execute(new ApplyStationTask(owner, station, callback));
    }
}
