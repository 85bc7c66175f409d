/*
 * Runs after SaveListener gets a response. It clears the busy flag that createRequest set,
 * rebuilds baseStyle with setNotHereNow and restarts the presenter's listener. pending is not
 * touched, because that path of createRequest never sets it.
 */
package com.google.android.apps.gmm.place.timeline.engine;

final class ResetStateRunnable implements Runnable {
    private final SaveListener listener;

    @Override
    public final void run() {
        SaveListener listener0 = listener;
        TimelineController session1 =
                listener0.presenter.session;
        session1.isBusy = false;
        session1.baseStyle =
                session1.baseStyle
                        .toBuilder()
                        .setNotHereNow()
                        .build();
        listener0.presenter.listener.start();
    }

    ResetStateRunnable(SaveListener listener) {
        this.listener = listener;
    }
}
