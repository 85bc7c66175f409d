/*
 * Holds the background color painted onto every custom notification view; when built from the
 * Application, the color is read from a color resource.
 */
package com.google.android.apps.gmm.navigation.notification;

import android.app.Application;

import com.google.android.apps.maps.R;

public final class NotificationColor {
	
	/**
	 * Public and mutable. createRemoteViews reads it on each post, so a change applies to the next
	 * notification.
	 */
	public int color;

	@f.b.a_2
	public NotificationColor(Application application) {
		this(application.getResources().getColor(R.color.qu_google_green_500));
	}

	private NotificationColor(int color) {
		this.color = color;
	}
}
