/*
 * Holds the queue into which NavigationListenerImpl offers enabled-state changes.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import android.net.Uri;

public class SpeedLimitHolder {

	public SpeedLimitsQueueHolder eventQueue;

	static {
		new Uri.Builder().appendQueryParameter("dogfood", "False").build();
	}
}
