/*
 * Replaces the picker's area request. Any earlier request that is not yet cancelled is cancelled,
 * a new one for the current visible bounds is stored in pendingResponse, and an AreaSaveCallback
 * for those bounds is attached on the model's executor.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.localstream.cards.AreaSaveCallback;
import com.google.android.apps.gmm.localstream.cards.FollowAreaPicker;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.gmm.proto.RouteOptions;

/**
 * Requests the areas for the visible map, cancelling any request still running.
 */
final class RefreshStreamTask implements Runnable {

    private final LocalStreamFragment fragment;

    RefreshStreamTask(final LocalStreamFragment context) {
        this.fragment = context;
    }

    @Override
    public final void run() {

        final FollowAreaPicker fragmentModel = this.fragment.stream;
        final cc<RouteOptions> previous = fragmentModel.pendingResponse;
        // pendingResponse is null before the first refresh, and a request that is already
        // cancelled is left alone.
        if (previous != null && !previous.isCancelled()) {
            fragmentModel.pendingResponse.cancel(true);
        }
        // The same bounds go to both loadAreas and AreaSaveCallback, so the callback receives the
        // bounds the request was made for even if the map moves meanwhile.
        final LatLngBounds2 showing = fragmentModel.getVisibleBounds();
        fragmentModel.pendingResponse = fragmentModel.areaService.loadAreas(showing);
        final cc response = fragmentModel.pendingResponse;
        response
            .a(
                new bl<>(
                    response,
                    new AreaSaveCallback(fragmentModel, showing)),
                fragmentModel.executorSupplier.getExecutor()
            );
    }
}
