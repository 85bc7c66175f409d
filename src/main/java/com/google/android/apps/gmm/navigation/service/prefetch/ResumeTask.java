/*
 * Runs a deferred prefetch: it clears the pending flag first, because schedulePrefetch returns
 * early while that flag is set, then retries with interval 0.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

final class ResumeTask implements Runnable {
	private final AbstractRoutePrefetcher prefetcher;
	ResumeTask(AbstractRoutePrefetcher prefetcher) {
		this.prefetcher = prefetcher;
	}
	@Override
	public final void run() {
		prefetcher.pendingPrefetch = false;
		prefetcher.schedulePrefetch(0L);
	}
}
