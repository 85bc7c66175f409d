/*
 * Three no-argument, no-result callbacks for show, hide and dismiss events; implementers must
 * supply all three.
 */
package com.google.android.apps.gmm.startpage.viewmodel;

public interface LifecycleListener {
	void onShow();

	void onHide();

	void onDismiss();
}
