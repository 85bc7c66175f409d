/*
 * Holds runnables until the first activity is destroyed, then submits them all to the scheduled
 * executor and stops listening. Anything added after that must be submitted directly by the
 * caller, who checks flushed under the same lock on pending.
 */
package com.google.android.libraries.performance.primes;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

final class ActivityGate implements ShutdownListener, ActivityDestroyListener {

	public final ArrayList<Runnable> pending = new ArrayList<Runnable>();
	public final Supplier<ScheduledExecutorService> executorProvider;
	public boolean flushed;
	private final LifecycleRegistry registry;

	ActivityGate(LifecycleRegistry registry, Supplier<ScheduledExecutorService> executorProvider) {
		this.registry = registry;
		this.executorProvider = executorProvider;
		this.registry.registerListener(this);
	}

	@Override
	public final void onShutdown() {
		registry.unregisterListener(this);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		// Locking on pending pairs with BackgroundInit, which reads flushed and appends under this
		// same monitor, so nothing can be added after the list is drained.
		synchronized (pending) {
			if (!flushed) {
				flushed = true;
				registry.unregisterListener(this);
				for (Runnable runnable : pending) {
					executorProvider.get().submit(runnable);
				}
				pending.clear();
			}
		}
	}
}
