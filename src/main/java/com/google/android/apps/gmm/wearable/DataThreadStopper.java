/*
 * Runnable that DataThreadController.stop hands to its scheduler for ThreadType.WEARABLE_DATA;
 * while holding the controller's monitor it quits the looper thread and drops the reference.
 */
package com.google.android.apps.gmm.wearable;

final class DataThreadStopper implements Runnable {
    private final DataThreadController controller;

    DataThreadStopper(DataThreadController dataThreadController) {
        this.controller = dataThreadController;
    }

    @Override
    public final void run() {
        DataThreadController dataThreadController = this.controller;
        synchronized (dataThreadController) {
            // Only quit if no new start happened since the stop was posted.
            if (!dataThreadController.started) {
                if (dataThreadController.handlerThread != null) {
                    dataThreadController.handlerThread.quit();
                    // Clearing the field makes the next start build a fresh thread instead of
                    // reusing the one that was quit.
                    dataThreadController.handlerThread = null;
                }
            }
        }
    }
}
