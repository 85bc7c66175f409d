/*
 * Handles the result of a station request for one FeatureId. Both outcomes clear the picker's
 * isStationRequestPending flag, forward to the optional delegate and finish with ed.a(picker). A
 * failure, including a null result treated as one, also queues a RetryRunnable on the picker's
 * stationLoader, creating that queue on first use, so the same station can be requested again with
 * the same delegate.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.setup.model.PendingRunnableQueue;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.libraries.curvular.ed;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.TileDetails;

import javax.annotation.Nullable;

final class RefreshCallback2 implements FutureCallback {
    public final CommuteStationPicker picker;
    private final FutureCallback delegate;
    /**
     * The station this request was for; RetryRunnable is given it so a retry targets the same
     * station.
     */
    private final FeatureId point;

    RefreshCallback2(CommuteStationPicker picker, FutureCallback delegate, FeatureId point) {
        this.picker = picker;
        this.delegate = delegate;
        this.point = point;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        CommuteStationPicker picker = this.picker;
        picker.isStationRequestPending = false;
        PendingRunnableQueue stationLoader = picker.stationLoader;
        // The queue is created lazily over a StationLoaderListener for this picker;
        // RoutesLoadCallback does the same, so whichever fails first creates it.
        if (stationLoader == null) {
            StationLoaderListener listener = new StationLoaderListener(picker);
            picker.stationLoader = new PendingRunnableQueue(listener);
        }

        // The retry is queued before the delegate hears of the failure.
        picker.stationLoader.enqueue(new RetryRunnable(this, this.point, this.delegate));
        FutureCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onFailure(throwable);
        }

        CommuteStationPicker picker1 = this.picker;
        com.google.android.libraries.curvular.DefaultBase dataBinder = picker1.dataBinder;
        ed.a(picker1);
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        TileDetails tileDetails = (TileDetails) result;
        this.picker.isStationRequestPending = false;
        if (tileDetails == null) {
            // A null result goes to onFailure with a NullPointerException, which queues a retry
            // and reports failure to the delegate.
            this.onFailure(new NullPointerException());
        } else {
            FutureCallback delegate = this.delegate;
            if (delegate != null) {
                delegate.onSuccess(tileDetails);
            }

            CommuteStationPicker picker = this.picker;
            com.google.android.libraries.curvular.DefaultBase dataBinder = picker.dataBinder;
            ed.a(picker);
        }
    }
}
