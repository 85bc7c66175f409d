/*
 * Final hop of alias resolution, run on the callback executor: it records the resolved station as
 * the requester's alias and re-issues the request with the original callback.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bj;

final class ApplyStationTask implements Runnable {
    private final TransitStationRequester owner;
    private final FeatureId station;
    private final bj callback;

    ApplyStationTask(TransitStationRequester owner, FeatureId station, bj callback) {
        this.owner = owner;
        this.station = station;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TransitStationRequester owner = this.owner;
        FeatureId station = this.station;
        bj callback = this.callback;
        ThreadType.UI_THREAD.verifyThread(true);
        // Setting aliasStation first makes request skip alias resolution and go straight to the
        // departures request, so the cycle ends here.
        owner.aliasStation = station;
        owner.request(callback);
    }
}
