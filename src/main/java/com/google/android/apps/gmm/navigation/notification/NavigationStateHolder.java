/*
 * Holds a back reference to the manager and owns the NavigationStateEvent handler, which is
 * dispatched on the UI thread.
 */
package com.google.android.apps.gmm.navigation.notification;

import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

@LocationSensorsAnnotation(thread = ThreadType.UI_THREAD)
final class NavigationStateHolder {
	public final NavigationNotificationManager controller;

	NavigationStateHolder(NavigationNotificationManager controller) {
		this.controller = controller;
	}
}
