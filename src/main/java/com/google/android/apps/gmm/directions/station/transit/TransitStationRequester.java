/*
 * Requests departures for a transit station that may be replaced by a better one. getStation
 * prefers confirmedStation, then aliasStation, then initialStation. Before the first request that
 * has a location but no alias or confirmed station, request hands off to AliasResolveTask on the
 * background executor. Results pass through StationResultCallback, which checks their position
 * with the helpers here and confirms a looked-up station on a mismatch.
 */
package com.google.android.apps.gmm.directions.station.transit;

import android.content.res.Resources;

import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.util.a.bj;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.TileDetails;

import java.util.concurrent.Executor;

public class TransitStationRequester extends DirectionsRequester {
    public final StationCacheKey stationKeys;
    public final Executor callbackExecutor;
    public final StationLookup stationLookup;
    private final Executor backgroundExecutor;
    public final AnalyticsLogger featureProvider;
    public final FeatureId initialStation;
    public final boolean logEnabled;

    @f.a.a_2
    public FeatureId aliasStation;

    @f.a.a_2
    public FeatureId confirmedStation;
    
    /**
     * When null, request skips alias resolution and any returned station position is accepted as
     * is.
     */
    @f.a.a_2
    public final LatLng2 location;


    public TransitStationRequester(
            StationRouteCallback api,
            StationCacheKey stationKeys,
            Executor backgroundExecutor,
            Executor callbackExecutor,
            AnalyticsLogger featureProvider,
            Resources resources,
            StationLookup stationLookup,
            FeatureId initialStation,
            boolean logEnabled,
            @f.a.a_2 LatLng2 location) {
        super(api, resources, initialStation);
        this.stationKeys = stationKeys;
        this.callbackExecutor = callbackExecutor;
        this.stationLookup = stationLookup;
        this.backgroundExecutor = backgroundExecutor;
        this.featureProvider = featureProvider;
        this.initialStation = initialStation;
        this.logEnabled = logEnabled;
        this.location = location;
    }

    @Override
    public final void request(bj<TileDetails> callback) {
        ThreadType.UI_THREAD.verifyThread(true);
        ThreadType.UI_THREAD.verifyThread(true);
        ThreadType.UI_THREAD.verifyThread(true);
        // The request waits for alias resolution only while neither an alias nor a confirmed
        // station is known and a location exists. ApplyStationTask then sets aliasStation and
        // calls back in, which passes this check.
        if (this.aliasStation == null) {
            ThreadType.UI_THREAD.verifyThread(true);
            if (this.confirmedStation == null && this.location != null) {
                this.backgroundExecutor.execute(new AliasResolveTask(this, callback));
                return;
            }
        }

        super.request(callback);
    }

    @Override
    protected final FeatureId getStation() {
        FeatureId station;
        ThreadType.UI_THREAD.verifyThread(true);
        ThreadType.UI_THREAD.verifyThread(true);
        if (this.confirmedStation != null) {
            ThreadType.UI_THREAD.verifyThread(true);
            station = this.confirmedStation;
            if (station == null) {
                throw new NullPointerException();
            }
        } else {
            ThreadType.UI_THREAD.verifyThread(true);
            if (this.aliasStation != null) {
                ThreadType.UI_THREAD.verifyThread(true);
                station = this.aliasStation;
                if (station != null) {
                    return station;
                } else {
                    throw new NullPointerException();
                }
            }
            station = this.initialStation;
        }

        return station;
    }

    @Override
    protected final bj<TileDetails> wrapCallback(bj<TileDetails> callback) {
        // Reusing an existing StationResultCallback keeps its retried flag across the re-request
        // from onStation, and lets send store the same object it passes on.
        return !(callback instanceof StationResultCallback) ? new StationResultCallback(this, callback) : callback;
    }

    @f.a.a_2
    static LatLng2 locationOf(TileDetails tileDetails) {
        LatLng2 location = null;
        // Flag bit 8 guards cameraInfo; without it the position is unknown and null is returned,
        // which isDifferentLocation treats as not different.
        if ((tileDetails.flags & 8) == 8) {
            CoordinatePair cameraInfo = tileDetails.cameraInfo;
            if (cameraInfo == null) {
                cameraInfo = CoordinatePair.DEFAULT_INSTANCE;
            }

            location = new LatLng2(cameraInfo.latitude, cameraInfo.longitude);
        }

        return location;
    }

    /** True only when both locations are known and at least 20 apart. */
    static boolean isDifferentLocation(@f.a.a_2 LatLng2 source, @f.a.a_2 LatLng2 dest) {
        boolean different = false;
        if (source != null && dest != null) {
            // Example: points 12 apart set the flag, which the XOR then clears, giving false;
            // points 30 apart leave it false, and the XOR gives true.
            if (source != null && dest != null && GeoMath.distanceBetween(source, dest) < 20.0) {
                different = true;
            }
            different ^= true;
        }
        return different;
    }
}
