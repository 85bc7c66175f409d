/*
 * Queued call that, when applied, records the stored LaunchEvent on the event handler.
 */
package com.google.android.libraries.performance.primes;

final class ReportCqAction implements PrimesTask {

	private final LaunchEvent event;
	
	ReportCqAction(LaunchEvent cqEvent) {
		event = cqEvent;
	}
	
	@Override
	public final void apply(PrimesEventHandler primesEventHandler) {
		primesEventHandler.recordEvent(event);
	}

}
