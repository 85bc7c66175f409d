/*
 * Receives the failure outcome when a shares update fails and the update listener did not handle
 * it.
 */
package com.google.android.apps.gmm.locationsharing.updates;

public interface FailureListener {
	void onSharesFailed(int outcome);
}
