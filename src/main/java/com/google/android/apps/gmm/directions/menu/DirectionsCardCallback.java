/*
 * Single callback through which the place card reports that it was dismissed.
 */
package com.google.android.apps.gmm.directions.menu;

public interface DirectionsCardCallback {
	void onDismiss();
}
