/*
 * Ends periodic updating and posts one last notification. Clearing isRunning first makes
 * canRefresh false, so this post never vibrates and PeriodicUpdateTask stops rescheduling.
 */
package com.google.android.apps.gmm.navigation.notification;

final class UpdateOnceTask implements Runnable {
    	private final NotificationUpdater controller;

    	UpdateOnceTask(NotificationUpdater controller) {
    		this.controller = controller;
    	}

    	@Override
    	public final void run() {
    		this.controller.isRunning = false;
    		this.controller.refreshNotification();
    	}
    }
