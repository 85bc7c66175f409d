/*
 * Resolves the session's lazily provided alert manager; publishRoute queues it on the UI thread
 * after sending requests.
 */
package com.google.android.apps.gmm.directions.request;

final class RouteStateTask implements Runnable {

    private final DirectionsSession session;

    @Override
    public final void run() {
        this.session.alertServiceProvider.get();
    }

    RouteStateTask(DirectionsSession session) {
        this.session = session;
    }
}
