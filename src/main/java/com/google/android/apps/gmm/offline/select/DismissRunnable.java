/*
 * Runnable that dismisses the owning task's hint overlay when run, so the dismissal can be handed
 * to code that takes a Runnable.
 */
package com.google.android.apps.gmm.offline.select;

final class DismissRunnable implements Runnable {
    private final OfflineSelectTask owner;

    DismissRunnable(OfflineSelectTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.hintOverlay.dismiss();
    }
}
