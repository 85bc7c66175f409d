/*
 * Calls RerouteScheduler.reroute; the scheduler passes it to the snaptile manager's runWhenReady.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

final class RerouteRunnable implements Runnable {
	private final RerouteScheduler scheduler;
	RerouteRunnable(RerouteScheduler scheduler) {
		this.scheduler = scheduler;
	}
	@Override
	public final void run() {
		scheduler.reroute();
	}
}
