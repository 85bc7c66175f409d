package com.google.android.apps.gmm.navigation.service.reroute;

/**
 * Interface to cancel an asynchronous operation.
 */
public interface Cancellable {
	/**
	 * Only requests a stop; the implementation here sets a flag that workers poll.
	 */
	void cancel();
}
