/*
 * Receives the outcome of a route load for CommuteBoardModel. When a trip arrives, it notifies the
 * model's route listener and then stores the trip with setTrip; a null trip is treated as a
 * failure. The failure path notifies the listener, may post a connection-failed toast, clears the
 * loading flag, records which kind of failure happened and unbinds the model's content.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.directions.commute.fetch.DirectionsFetchException;
import com.google.android.apps.gmm.directions.commute.fetch.PartialDirectionsException;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.util.a.bj;

import javax.annotation.Nullable;

final class RouteLoadCallback implements bj<Trip> {
    private final CommuteBoardModel model;

    RouteLoadCallback(CommuteBoardModel commuteBoardModel) {
        this.model = commuteBoardModel;
    }

    @Override // com.google.common.util.a.bj
    public final void a_(@Nullable Trip trip) {
        Trip trip2 = trip;
        if (trip2 != null) {
            CommuteBoardModel commuteBoardModel2 = this.model;
            RouteResultListener routeResultListener2 = commuteBoardModel2.routeListener;
            if (routeResultListener2 != null) {
                routeResultListener2.onRouteLoaded(trip2);
            }
            commuteBoardModel2.setTrip(trip2);
            return;
        }
        // A null trip goes through the failure path with a NullPointerException, so it counts as
        // neither a fetch failure nor a partial failure.
        a(new NullPointerException());
    }

    @Override // com.google.common.util.a.bj
    public final void a(Throwable th) {
        CommuteBoardModel commuteBoardModel = this.model;
        RouteResultListener routeResultListener = commuteBoardModel.routeListener;
        if (routeResultListener != null) {
            routeResultListener.onError();
        }
        boolean isFetchFailure = th instanceof DirectionsFetchException;
        // fetchFailed still holds the previous load's result here. The toast is therefore posted
        // only for the first of consecutive fetch failures, and only when the model already has
        // departures.
        if (isFetchFailure && (!Boolean.valueOf(this.model.fetchFailed).booleanValue()) && !this.model.getDepartures().isEmpty()) {
            CommuteBoardModel commuteBoardModel2 = this.model;
            commuteBoardModel2.executor.execute(new ToastRunnable(commuteBoardModel2.context, commuteBoardModel2.context.getString(R.string.COMMUTE_CONNECTION_FAILED_TOAST), 1));
        }
        ScheduledRefresher scheduledRefresher = this.model.refresher;
        CommuteBoardModel commuteBoardModel3 = this.model;
        // Both failure flags are overwritten on every failure, so a later failure that is not a
        // fetch failure clears fetchFailed.
        commuteBoardModel3.loading = false;
        commuteBoardModel3.fetchFailed = isFetchFailure;
        commuteBoardModel3.partialFailure = th instanceof PartialDirectionsException;
        ViewModel viewModel = commuteBoardModel3.content;
        if (viewModel != null) {
            CurvularViews.unbind(viewModel);
        }
    }
}
