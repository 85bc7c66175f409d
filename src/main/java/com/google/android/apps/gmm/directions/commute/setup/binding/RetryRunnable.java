/*
 * Queued by RefreshCallback2 after a failed station request. Running it calls selectStation on the
 * owner's picker with the saved FeatureId and delegate, so a retry reports to the same callback as
 * the first attempt.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.util.concurrent.FutureCallback;

final class RetryRunnable implements Runnable {
    private final RefreshCallback2 owner;
    private final FeatureId point;
    private final FutureCallback delegate;

    @Override
    public final void run() {
        CommuteStationPicker picker = this.owner.picker;
        FeatureId point = this.point;
        FutureCallback delegate = this.delegate;
        picker.selectStation(point, delegate);
    }

    RetryRunnable(RefreshCallback2 owner, FeatureId point, FutureCallback delegate) {
        this.owner = owner;
        this.point = point;
        this.delegate = delegate;
    }
}
