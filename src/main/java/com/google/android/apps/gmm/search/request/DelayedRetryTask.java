/*
 * Runnable that NetworkResultListener posts with a delay; it calls the owner's deliverResult,
 * which returns at once if the owner is already cancelled.
 */
package com.google.android.apps.gmm.search.request;

final class DelayedRetryTask implements Runnable {
	private final NetworkResultListener listener;

	DelayedRetryTask(NetworkResultListener networkResultListener) {
		this.listener = networkResultListener;
	}

	@Override
	public final void run() {
		this.listener.owner.deliverResult();
	}
}
