/*
 * DebouncedUpdater posts one of these with ThreadType.UI_THREAD for each location update. Each run
 * schedules a DebounceFlush with a delay of 100 unless one is already waiting, so a burst of
 * updates yields a single refresh.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class DebounceDelay implements Runnable {
    private final DebouncedUpdater updater;

    DebounceDelay(DebouncedUpdater debouncedUpdater) {
        this.updater = debouncedUpdater;
    }

    @Override
    public final void run() {
        // At most one flush is pending; further updates are folded into it.
        if (this.updater.pendingUpdate == null) {
            this.updater.pendingUpdate = new DebounceFlush(this.updater);
            this.updater.owner.timer.post(this.updater.pendingUpdate, ThreadType.UI_THREAD, 100L);
        }
    }
}
