/*
 * Runnable that passes the watcher's currently stored camera position to the controller's
 * onCameraChanged; LocationChangeWatcher builds it into its ScheduledTask.
 */
package com.google.android.apps.gmm.passiveassist;

final class ChangeCallback implements Runnable {
    private final LocationChangeWatcher watcher;

    ChangeCallback(LocationChangeWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        LocationChangeWatcher locationChangeWatcher = this.watcher;
        locationChangeWatcher.controller.onCameraChanged(locationChangeWatcher.getLastLocation());
    }
}
