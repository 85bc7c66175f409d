/*
 * Callback that createRequest returns when the place's header lacks bit 2 of count. A response
 * posts ResetStateRunnable to the presenter's executor and a failure posts ItemPresenter to it.
 * Progress and finish events are ignored.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.VisitUpdateCallback;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

final class SaveListener implements VisitUpdateCallback {
    public final TimelinePresenter2 presenter;
    public final String placeName;

    /**
     * createRequest sets session.isBusy just before building this listener, and ResetStateRunnable
     * clears it on success.
     */
    SaveListener(TimelinePresenter2 presenter, String placeName) {
        this.presenter = presenter;
        this.placeName = placeName;
    }

    @Override
    public final void onResponse(NavigationUpdate operation,
            LocationQuery2 update) {
        presenter.executor.execute(new ResetStateRunnable(this));
    }

    @Override
    public final void onFailure(NavigationUpdate error) {
        presenter.executor.execute(new ItemPresenter(this));
    }

    @Override
    public final void onProgress(ActivityData progress) {
    }

    @Override
    public final void onFinish(ActivityData request) {
    }
}
