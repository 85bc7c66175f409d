package com.google.android.apps.gmm.map.render;

interface IdleListener {

	/**
	 * Returns true while the underlying state reports itself busy.
	 */
	boolean isBusy();

	/**
	 * Runs the listener at once when ready, otherwise queues it.
	 * @param listener to be called
	 */
	void runWhenReady(Runnable listener);

}
