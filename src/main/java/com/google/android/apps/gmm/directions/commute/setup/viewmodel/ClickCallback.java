/*
 * Callback with a single no-argument onClick method that returns nothing.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

public interface ClickCallback {
	
	void onClick();
}
