/*
 * Runs after UpdateListener reports a failure. It shows a Snackbar over the activity's content
 * view with placeName as its text and duration -1, the library's short length. It then drops
 * pending so the getters fall back to currentState and restarts the listener, leaving isBusy and
 * the place unchanged.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.support.design.widget.Snackbar;

import com.google.common.base.Optional;

final class ShowErrorRunnable implements Runnable {
    private final UpdateListener listener;

    @Override
    public final void run() {
        UpdateListener listener0 = listener;
        Snackbar.make(
                        listener0.presenter.activity
                                .findViewById(
                                        android.R.id
                                                .content),
                        listener0.placeName,
                        -1)
                .show();
        listener0.presenter.pending = (Optional<TimelineState2>) (Optional) Optional.absent();
        listener0.presenter.listener.start();
    }

    ShowErrorRunnable(UpdateListener listener) {
        this.listener = listener;
    }
}
