/*
 * Runs on the navigation thread after a prefetch load finishes: it frees one in-flight slot,
 * counts FOUND results and asks for the next batch.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

final class CacheUpdateTask implements Runnable {
	private final CacheListener listener;
	private final int flag;
	CacheUpdateTask(CacheListener listener, int flag) {
		this.listener = listener;
		this.flag = flag;
	}
	@Override
	public final void run() {
		AbstractRoutePrefetcher prefetcher = listener.prefetcher;
		--prefetcher.inFlight;
		if (flag == CacheResultFlags.FOUND_FLAG) {
			prefetcher.consecutiveMisses++;
		}
		// If no response in the batch had the FOUND flag, the miss delay is used, otherwise the
		// lookahead parameter; schedulePrefetch returns early while other requests are still in
		// flight.
		prefetcher.schedulePrefetch(prefetcher.consecutiveMisses == 0
				? (long) prefetcher.config.parameters.missDelayMs
				: prefetcher.config.parameters.lookaheadMeters);
	}
}
