/*
 * Holds two dagger Lazy providers, for the notification category map and the traffic notifier, so
 * a consumer creates each instance only when it calls get() on it.
 */
package com.google.android.apps.gmm.cloudmessage.notification;

import com.google.android.apps.gmm.notification.channel.NotificationCategoryMap;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;

import dagger.Lazy;

/**
 * Holds lazily injected dependencies used for notifications.
 */
public final class NotificationDependencies {

  public final Lazy<NotificationCategoryMap> notificationProvider;
  @f.a.a_2
  public final Lazy<TrafficNotifier> trafficNotificationProvider;

  @f.b.a_2
  public NotificationDependencies(
      Lazy<NotificationCategoryMap> notificationProvider,
      Lazy<PreferenceStore> preferenceStoreProvider,
      @f.a.a_2 Lazy<TrafficNotifier> trafficNotificationProvider) {

    // The Lazy wrappers are stored as given, so constructing this holder builds neither
    // dependency.
    this.notificationProvider = notificationProvider;
    this.trafficNotificationProvider = trafficNotificationProvider;
  }
}
