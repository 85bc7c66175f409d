/*
 * Wraps a single refreshSensorState call on its controller so the refresh can be run as a
 * Runnable, for example on an executor.
 */
package com.google.android.apps.gmm.location;

/**
 * {@link Runnable} that refreshes the sensors' states.
 */
final class RefreshLocationTask implements Runnable {
	private final LocationSensorManager controller;

    RefreshLocationTask(LocationSensorManager controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
      this.controller.refreshSensorState();
	}
}
