/*
 * Re-reads the network queue's pending count on the navigation thread after a network change.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

final class RouteStateRunnable implements Runnable {
	private final ActiveRoutePrefetcher prefetcher;
	RouteStateRunnable(ActiveRoutePrefetcher prefetcher) {
		this.prefetcher = prefetcher;
	}

	@Override
	public final void run() {
		boolean dataReady = prefetcher.networkState.getPendingCount() > 0;
		// Acts only on a change. Becoming ready replays prefetchNext; losing readiness resets the
		// iterator, which prefetchNext later rebuilds from the prefetcher's stored route and step.
		if (prefetcher.dataReady != dataReady) {
			prefetcher.dataReady = dataReady;
			if (dataReady) {
				prefetcher.prefetchNext();
			} else {
				prefetcher.tileIterator.reset();
			}
		}
	}
}
