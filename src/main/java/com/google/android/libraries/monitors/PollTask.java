/*
 * Runs one poll for a PollingMonitor: it takes a snapshot and, when one comes back, notifies every
 * registered listener.
 */
package com.google.android.libraries.monitors;

final class PollTask implements Runnable {
	private final PollingMonitor monitor;

	PollTask(PollingMonitor monitor) {
		this.monitor = monitor;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		// Locking the monitor stops addListener and removeListener from changing the set during
		// iteration.
		synchronized (monitor) {
			if (!monitor.listeners.isEmpty()) {
				Object sample = null;
				try {
					sample = monitor.takeSnapshot();
				} catch (Exception e) {
					// A failed snapshot is treated as no snapshot.
				}
				if (sample != null) {
					for (Object listener : monitor.listeners) {
						((SnapshotListener) listener).onSnapshot();
					}
				}
			}

		}
	}
}
