/*
 * Holds the state that the builder, the updater and the listener tasks share for the status
 * notification: the service, the text and car collaborators, the system NotificationManager and
 * two PendingIntents. The mutable fields carry per-session state. notificationBuilder is installed
 * and cleared, contentIntent is set by handleIntent, and hasAlerted and isForeground are toggled
 * by NavigationNotificationBuilder and UnregisterListenersTask.
 */
package com.google.android.apps.gmm.navigation.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;

import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.navigation.banner.BannerFactory;
import com.google.android.apps.gmm.navigation.text.NavTextResources;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.notification.settings.NavigationStatusSettings;

import dagger.Lazy;

public class NavigationNotifier {

	public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/g/a");
	
	public static final long[] VIBRATE_PATTERN = {0};

	/**
	 * While this is null, NotificationUpdater.refreshNotification posts nothing;
	 * UnregisterListenersTask sets it back to null.
	 */
	@f.a.a_2 public NavigationNotificationBuilder notificationBuilder;

	@f.a.a_2 public PendingIntent contentIntent;

	/**
	 * Read and then cleared by each postNotification call.
	 */
	public boolean hasAlerted;

	public final Service service;

	public final NavTextResources basicContent;

	public final BannerFactory directionsContent;

	public final CarNotifier carApi;

	public final StateProvider autoUiState;

	public final NotificationManager notificationManager;

	public final PendingIntent dismissIntent;

	public final NotificationColor config;

	public final ChannelProvider channelProvider;

	public final NavigationStatusSettings channelIds;

	public final Lazy<AlertManager> alertServiceProvider;
	
	/**
	 * Guards startForeground, so it runs only on the first post after construction or after
	 * teardown.
	 */
	public boolean isForeground;

	public NavigationNotifier(Lazy<AlertManager> alertServiceProvider, 
			final Intent dismissIntent, 
			NavTextResources basicContent,
			BannerFactory directionsContent, 
			CarNotifier carApi, 
			final StateProvider autoUiState, 
			NotificationColor config, 
			final Service service, 
			ChannelProvider channelProvider, 
			NavigationStatusSettings channelIds) {
		this.alertServiceProvider = alertServiceProvider;
		// Every collaborator except alertServiceProvider and channelIds must be non-null.
		if (basicContent == null) {
			throw new NullPointerException();
		}
		this.basicContent = basicContent;
		if (directionsContent == null) {
			throw new NullPointerException();
		}
		this.directionsContent = directionsContent;
		if (carApi == null) {
			throw new NullPointerException();
		}
		this.carApi = carApi;
		if (autoUiState == null) {
			throw new NullPointerException();
		}
		this.autoUiState = autoUiState;
		if (service == null) {
			throw new NullPointerException();
		}
		this.service = service;
		if (config == null) {
			throw new NullPointerException();
		}
		this.config = config;
		if (channelProvider == null) {
			throw new NullPointerException();
		}
		this.channelProvider = channelProvider;
		this.channelIds = channelIds;
		// The system service name string is passed directly, and the result is cast to
		// NotificationManager.
		this.notificationManager = (NotificationManager) service.getSystemService("notification");
		// The dismiss intent is wrapped for delivery to a service with request code 0, and it
		// becomes the click target of the dismiss button in the expanded view.
		this.dismissIntent = PendingIntent.getService(service, 0, dismissIntent, 134217728);
	}
}
