/*
 * Tells the session's alert manager that a driving route has loaded; scheduleRouteRefresh queues
 * it on the UI thread.
 */
package com.google.android.apps.gmm.directions.request;

final class RouteRefreshTask implements Runnable {

    private final DirectionsSession session;

    @Override
    public final void run() {
        this.session.alertServiceProvider.get().onDrivingRouteLoaded();
    }

    RouteRefreshTask(DirectionsSession session) {
        this.session = session;
    }
}
