package com.google.android.libraries.monitors.memory;

import com.google.android.libraries.memorymonitor.QuickMemorySnapshot;
import com.google.android.libraries.monitors.PollingMonitor;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class FastMemoryMonitor extends PollingMonitor {
	/**
	 * Four times the rate of SlowMemoryMonitor, which polls every 3000 ms.
	 */
	static final int POLL_INTERVAL_MS = 750;

	/** Creates a new memory monitor that polls memory usage every 750 milliseconds. */
	public FastMemoryMonitor() {
		// Null makes the base class create its own single-thread executor.
		super((ThreadFactory) null, POLL_INTERVAL_MS);
	}

	/**
	 * Creates a new memory monitor that polls memory usage every 750 milliseconds.
	 *
	 * @param executor the executor that runs the polling.
	 */
	public FastMemoryMonitor(ScheduledExecutorService executor) {
		super(executor, POLL_INTERVAL_MS);
	}

	/** @return the memory state at the moment this method is called. */
	@Override
	public final synchronized Object takeSnapshot() {
		return QuickMemorySnapshot.take();
	}
}
