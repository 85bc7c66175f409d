/*
 * Applies a failure to the state controller: it hides the rating and clears the busy flag, and
 * only then refreshes, so the refresh sees both changes.
 */
package com.google.android.apps.gmm.localstream.header;

final class NotifyFailureRunnable implements Runnable {
    private final StateController state;

    @Override
    public final void run() {
        StateController state = this.state;
        state.setRatingVisible(false);
        state.setBusy(false);
        state.refresh();
    }

    NotifyFailureRunnable(StateController state) {
        this.state = state;
    }
}
