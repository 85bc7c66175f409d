/*
 * Callback built by createListener with I_AM_HERE and by createRequest with NOT_HERE. A response
 * posts OnSuccessRunnable and a failure posts ShowErrorRunnable to the presenter's executor.
 * Progress and finish events are ignored.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.VisitUpdateCallback;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

final class UpdateListener implements VisitUpdateCallback {
    public final TimelinePresenter2 presenter;
    public final VisitType visitType;
    public final String placeName;
    public final EventBus callback;
    public final org.b.a.u visitTime;
    public final PlaceTimelineSnapshot state;

    UpdateListener(
            TimelinePresenter2 presenter,
            VisitType visitType,
            String placeName,
            EventBus callback,
            org.b.a.u visitTime,
            PlaceTimelineSnapshot state) {
        this.presenter = presenter;
        this.visitType = visitType;
        this.placeName = placeName;
        this.callback = callback;
        // visitTime and state are copied from pending when the listener is built, so a later
        // selectTime or bindPlacemark does not change what OnSuccessRunnable applies. Both
        // constructors read them with pending.get(), so pending must be present at that point.
        this.visitTime = visitTime;
        this.state = state;
    }

    @Override
    public final void onResponse(
            NavigationUpdate operation, LocationQuery2 update) {
        presenter.executor.execute(new OnSuccessRunnable(this));
    }

    @Override
    public final void onFailure(NavigationUpdate error) {
        presenter.executor.execute(new ShowErrorRunnable(this));
    }

    @Override
    public final void onProgress(ActivityData progress) {
    }

    @Override
    public final void onFinish(ActivityData request) {
    }
}
