/*
 * Reposts the status notification and reschedules itself on the updater's handler every 1000 ms
 * for as long as isRunning stays true.
 */
package com.google.android.apps.gmm.navigation.notification;

final class PeriodicUpdateTask implements Runnable {
        private final NotificationUpdater controller;

        PeriodicUpdateTask(NotificationUpdater controller) {
            this.controller = controller;
        }

        @Override
        public final void run() {
        	// Once isRunning is false, the chain ends, because no further post is scheduled.
        	if (this.controller.isRunning) {
	            this.controller.refreshNotification();
	            this.controller.handler.postDelayed(this.controller.periodicTask, 1000);
        	}
        }
    }
