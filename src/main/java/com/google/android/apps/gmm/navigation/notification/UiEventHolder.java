/*
 * Holds a back reference to the manager and is the owner of the four UI event handlers.
 */
package com.google.android.apps.gmm.navigation.notification;

final class UiEventHolder {
	public final NavigationNotificationManager controller;

	UiEventHolder(NavigationNotificationManager controller) {
		this.controller = controller;
	}
}
