/*
 * Single-method callback passed with the region to the remove-confirmation dialog.
 */
package com.google.android.apps.gmm.offline.management;

public interface OfflineAreaCallback {
	void onAreaDeleted();
}
