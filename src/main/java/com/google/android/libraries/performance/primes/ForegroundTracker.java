/*
 * Records the first app-foreground event, then stops listening and calls onStop on each measure
 * that was parked while the app was in the background. BackgroundInit reads foregrounded and adds
 * to listeners under this object's lock.
 */
package com.google.android.libraries.performance.primes;

import java.util.ArrayList;
import java.util.List;

final class ForegroundTracker implements ShutdownListener, AppForegroundListener {

	public boolean foregrounded;
	public final List<MeasureListener> listeners = new ArrayList<>();
	private final LifecycleRegistry registry;

	ForegroundTracker(LifecycleRegistry registry) {
		this.registry = registry;
		this.registry.registerListener(this);
	}

	@Override
	public final void onShutdown() {
		registry.unregisterListener(this);
	}

	@Override
	public final void onAppForeground() {
		synchronized (this) {
			foregrounded = true;
		}

		registry.unregisterListener(this);
		for (MeasureListener measureListener : listeners) {
			measureListener.onStop();
		}
	}
}
