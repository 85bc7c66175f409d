/*
 * Declares a no-argument callback invoked when something completes.
 */
package com.google.android.apps.gmm.map.model;

public interface VoidCallback {

	void onComplete();

}
