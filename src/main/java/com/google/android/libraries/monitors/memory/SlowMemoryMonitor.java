package com.google.android.libraries.monitors.memory;

import com.google.android.libraries.memorymonitor.MemorySnapshot;
import com.google.android.libraries.monitors.PollingMonitor;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Extends the raw type, so snapshots are returned as Object.
 */
public final class SlowMemoryMonitor extends PollingMonitor {
	static final int POLL_INTERVAL_MS = 3000;

	/** Creates a new memory monitor that polls memory usage every 3 seconds. */
	public SlowMemoryMonitor() {
		// Null makes the base class create its own single-thread executor.
		super((ThreadFactory) null, POLL_INTERVAL_MS);
	}

	/**
	 * Creates a new memory monitor that polls memory usage every 3 seconds.
	 *
	 * @param executor the executor that runs the polling.
	 */
	public SlowMemoryMonitor(ScheduledExecutorService executor) {
		super(executor, POLL_INTERVAL_MS);
	}

	/** @return the memory state at the moment this method is called. */
	@Override
	public final synchronized Object takeSnapshot() {
		return MemorySnapshot.take();
	}
}
