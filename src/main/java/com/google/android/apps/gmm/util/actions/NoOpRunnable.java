/*
 * Runnable that ignores its constructor argument and does nothing when run.
 */
package com.google.android.apps.gmm.util.actions;

final class NoOpRunnable implements Runnable {
    NoOpRunnable(ActionResult result) {
    }

    @Override
    public final void run() {
    }
}
