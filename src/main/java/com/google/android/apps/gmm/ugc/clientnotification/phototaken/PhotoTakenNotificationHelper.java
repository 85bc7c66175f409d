/*
 * Builds a generic ongoing notification for a given type id, ticker, subtext and dismiss intent.
 * The id is first looked up in NotificationManager3. An unregistered id is logged and yields null
 * instead of a builder. Resources are read once from the application at construction and are used
 * for the accent color.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.clientnotification.content.NotificationChannelHelper;
import com.google.android.apps.maps.R;

/** Builds the photo notification. */
public class PhotoTakenNotificationHelper {

  private final NotificationManager3 notificationChannel;
  private final NotificationBuilderFactory notificationManager;
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a(
      "com/google/android/apps/gmm/ugc/clientnotification/phototaken/p");
  public final Resources resources;
  public final NotificationChannelHelper notificationConfig;

  @f.b.a_2
  public PhotoTakenNotificationHelper(
      Application application,
      NotificationChannelHelper notificationConfig,
      NotificationManager3 notificationChannel,
      NotificationBuilderFactory notificationManager) {
    this.notificationConfig = notificationConfig;
    this.notificationChannel = notificationChannel;
    this.notificationManager = notificationManager;
    // Resources are captured once here, not looked up per notification.
    this.resources = application.getResources();
  }

  /** Constructs the notification, or returns null if its type is not registered. */
  @f.a.a_2
  final NotificationBuilder buildNotification(
      int photoTakenNotificationTypeId, String ticker, String subText, Intent intent) {
    // The id must be registered with the channel manager; the lookup decides whether any builder
    // is made at all.
    NotificationPreferenceBase type =
        notificationChannel.getType(
            photoTakenNotificationTypeId);
    // Callers must handle null, because nothing is built for an unknown type.
    if (type == null) {
      Logger.logMessage(
          "Notification type retrieved from the GmmNotificationManager is null!");
      return null;
    }
    // The same id is used both for the lookup and for creating the builder.
    NotificationBuilder notificationBuilder =
        notificationManager.create(photoTakenNotificationTypeId, type);
    // Unlike the factory's broadcast proxy, the intent here is fired as an ACTIVITY on dismiss, so
    // it must target an activity.
    notificationBuilder
        .setTicker(ticker)
        .setSubText(subText)
        // - set the icon
        .setPriority(R.drawable.quantum_ic_maps_white_48)
        .setOngoing(true)
        // - set the accent color
        .setDefaults(resources.getColor(R.color.quantum_googblue))
        .setDismissIntent(intent, ComponentType.ACTIVITY);
    return notificationBuilder;
  }
}
