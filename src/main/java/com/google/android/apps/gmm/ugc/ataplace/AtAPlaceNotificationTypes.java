/*
 * Holds the fixed set of notification types the at-a-place feature supports, alongside their
 * numeric ids.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.common.c.gb;

import javax.inject.Inject;

/**
 * Encapsulates the configuration for supported notification UI
 */
public final class AtAPlaceNotificationTypes {
  /**
   * Three types. AtAPlaceLoggingListener.matches returns false for any type outside this set.
   */
  public final gb<NotificationType> supportedNotificationTypes =
      gb.a(3,
          new Object[] {
              com.google.android.apps.gmm.notification.channel.NotificationType.FACTUAL_MODERATION,
              com.google.android.apps.gmm.notification.channel.NotificationType.OPENING_HOURS,
              com.google.android.apps.gmm.notification.channel.NotificationType.POPULAR_PLACE});

  /**
   * Ids for the same three types, listed in the same order as supportedNotificationTypes.
   */
  public final gb<Integer> supportedNotificationCodes =
      gb.a(3,
          new Object[] {
              Integer.valueOf(com.google.android.apps.gmm.notification.channel.NotificationTypeIds.factualModeration),
              Integer.valueOf(com.google.android.apps.gmm.notification.channel.NotificationTypeIds.ugcOpeningHours),
              Integer.valueOf(com.google.android.apps.gmm.notification.channel.NotificationTypeIds.popularPlace)});

  @Inject
  public AtAPlaceNotificationTypes() {
  }
}
