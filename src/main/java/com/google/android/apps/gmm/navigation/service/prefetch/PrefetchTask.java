/*
 * Runs the prefetcher's prefetchNext on the navigation thread; onReady queues it only while the
 * prefetcher is enabled.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

final class PrefetchTask implements Runnable {
	private final AbstractRoutePrefetcher prefetcher;
	PrefetchTask(AbstractRoutePrefetcher prefetcher) {
		this.prefetcher = prefetcher;
	}
	@Override
	public final void run() {
		prefetcher.prefetchNext();
	}
}
