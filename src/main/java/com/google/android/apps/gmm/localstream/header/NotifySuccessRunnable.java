/*
 * Applies a result to the state controller: rating visibility follows the Boolean, the busy flag
 * is cleared, and then the state is refreshed.
 */
package com.google.android.apps.gmm.localstream.header;

final class NotifySuccessRunnable implements Runnable {
    private final StateController state;

    private final Boolean success;

    @Override
    public final void run() {
        StateController state = this.state;
        // The Boolean is unboxed here, so a null result throws a NullPointerException.
        state.setRatingVisible(success);
        state.setBusy(false);
        state.refresh();
    }

    NotifySuccessRunnable(StateController state, Boolean success) {
        this.state = state;
        this.success = success;
    }
}
