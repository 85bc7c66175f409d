/*
 * Validates station results for TransitStationRequester and falls back once to a location lookup.
 * A result is accepted only if it is non-null and not positioned away from the requester's
 * location. A rejected result, or the first DirectionsApiException, sends the location to the
 * StationLookup with this object as the lookup's callback. onStation caches the found station as
 * the alias, confirms it and re-requests with this same object.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.directions.api.DirectionsApiException;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.metrics.TransitMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.common.util.a.bj;
import com.google.maps.proto.TileDetails;
import com.google.proto.records.TimingRecord;
import com.google.proto.records.TimingRecordBuilder;

final class StationResultCallback extends CallbackWrapper implements StationCallback {
    private final TransitStationRequester owner;
    /**
     * Set on the first DirectionsApiException so the fallback lookup runs at most once per
     * callback; later errors go straight to the wrapped callback.
     */
    private boolean retried;

    public StationResultCallback(TransitStationRequester owner, bj callback) {
        super(owner, callback);
        this.retried = false;
        this.owner = owner;
    }

    @Override
    public final void deliver(@f.a.a_2 TileDetails tileDetails) {
        // A null result becomes a NullPointerException, which is not a DirectionsApiException and
        // so skips the lookup. A result positioned at least 20 away becomes NoStationException,
        // which can trigger the lookup.
        if (tileDetails == null) {
            this.a(new NullPointerException("transitStation"));
        } else if (TransitStationRequester.isDifferentLocation(TransitStationRequester.locationOf(tileDetails), this.owner.location)) {
            this.a(new NoStationException());
        } else {
            TransitStationRequester requester = this.owner;
            if (requester.logEnabled) {
                // When logging is enabled, the counter receives 1 for a result accepted here and 0
                // when falling back to the lookup.
                i_2 counter = ((ClearcutLogRecord) requester.featureProvider.getMetric(TransitMetrics.transitStationFetchFromShortcutCount)).counter;
                if (counter != null) {
                    counter.a(1L, 1L);
                }
            }

            super.deliver(tileDetails);
        }
    }

    @Override
    public final void a(Throwable error) {
        if (!this.retried && error instanceof DirectionsApiException) {
            this.retried = true;
            TransitStationRequester requester = this.owner;
            if (requester.logEnabled) {
                i_2 counter = ((ClearcutLogRecord) requester.featureProvider.getMetric(TransitMetrics.transitStationFetchFromShortcutCount)).counter;
                if (counter != null) {
                    counter.a(0L, 1L);
                }
            }

            requester = this.owner;
            StationLookup lookup = requester.stationLookup;
            FeatureId initialStation = requester.initialStation;
            lookup.findStation(requester.location, this);
        } else {
            super.a(error);
        }
    }

    @Override
    public final void onStation(FeatureId station, boolean fromCache) {
        TransitStationRequester owner = this.owner;
        LatLng2 location = owner.location;
        // Without a location there is no cache key, so the station is not cached but is still
        // confirmed below.
        if (location != null) {
            StationCacheKey stationKeys = owner.stationKeys;
            String key = StationCacheKey.keyOf(owner.initialStation, location);
            ClockProvider cache = stationKeys.cache;
            EventType eventType = EventType.TRANSIT_STATION_ALIASES;

            // The two halves of the station id go into startMicros (bit 1) and endMicros (bit 2);
            // AliasResolveTask reads this record back with FeatureId.fromCdocProto.
            TimingRecordBuilder timingRecord =
                    (TimingRecordBuilder) TimingRecord.DEFAULT_INSTANCE.a(br.e, null);
            long idPart = station.high;
            timingRecord.G();
            TimingRecord record = (TimingRecord) timingRecord.b_3;
            record.sequence |= 1;
            record.startMicros = idPart;
            idPart = station.low;
            timingRecord.G();
            record = (TimingRecord) timingRecord.b_3;
            record.sequence |= 2;
            record.endMicros = idPart;

            cache.store(eventType, key, (TimingRecord) (bk) timingRecord.L());

        }

        TransitStationRequester requester = this.owner;
        ThreadType.UI_THREAD.verifyThread(true);
        requester.confirmedStation = station;
        // confirmedStation now makes request skip alias resolution and makes getStation return
        // this station. wrapCallback returns this object unchanged, so retried is kept.
        this.owner.request(this);
    }

    @Override
    public final void a_(@f.a.a_2 Object tileDetails) {
        this.deliver((TileDetails) tileDetails);
    }
}
