/*
 * Receives the result of a trip load for a CommuteRoutesPresenter. A non-null Trip goes to
 * onRoutesLoaded, while a null result goes through onFailure as a NullPointerException. onFailure
 * clears the pending-fetch flag, sets the noRoutes and hasResults flags by failure type, calls
 * CurvularViews.unbind on the presenter and notifies its listener if one is set.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.fetch.DirectionsFetchException;
import com.google.android.apps.gmm.directions.commute.fetch.PartialDirectionsException;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Callback2;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.concurrent.FutureCallback;

final class SetupFutureCallback implements FutureCallback {
    SetupFutureCallback(CommuteRoutesPresenter presenter) {
        this.presenter = presenter;
    }

    private final CommuteRoutesPresenter presenter;

    /**
     * Passes a loaded trip to the presenter.
     *
     * @param result the return value of the task
     */
    @Override
    public final void onSuccess(@f.a.a_2 Object result) {
        Trip trip = (Trip) result;
        // A null success is handled exactly like a failure, so onRoutesLoaded never gets null.
        if (trip != null) {
            presenter.onRoutesLoaded(trip);
        } else {
            onFailure(new NullPointerException());
        }
    }

    /**
     * Records the kind of failure and refreshes the view.
     *
     * @param ex the failure
     */
    @Override
    public final void onFailure(Throwable ex) {
        presenter.fetchPending = false;
        // PartialDirectionsException gives noRoutes true and hasResults false, and
        // DirectionsFetchException the reverse; any other throwable, including the
        // NullPointerException from onSuccess, leaves both flags as they were.
        if (ex instanceof PartialDirectionsException) {
            presenter.noRoutes = true;
            presenter.hasResults = false;
        } else if (ex instanceof DirectionsFetchException) {
            presenter.noRoutes = false;
            presenter.hasResults = true;
        }

        DefaultBase viewContext = presenter.curvularContext;
        CurvularViews.unbind(presenter);
        Callback2 listener = presenter.listener;
        if (listener != null) {
            listener.onClick();
        }

    }
}
