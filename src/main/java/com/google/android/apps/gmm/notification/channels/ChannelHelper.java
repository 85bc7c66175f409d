/*
 * Creates or replaces one Android notification channel from a ChannelInfo on API 26 and later. The
 * system call is skipped when a channel with the same id already has the same localized name and
 * description.
 */
package com.google.android.apps.gmm.notification.channels;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;

import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.common.a.ba;

@TargetApi(26)
public final class ChannelHelper {

  /**
   * Name and optional description are read from string resources first, so the comparison uses the
   * text for the current locale. A null parentGroup leaves the channel without a group.
   */
  public static void createOrUpdateChannel(Application application,
      ChannelInfo available, @f.a.a_2 String parentGroup, NotificationManager notificationManager) {
    NotificationChannel existingChannel =
        notificationManager.getNotificationChannel(available.getChannelId());
    String updatedName = application.getString(available.getNameResourceId());
    String updatedDescription;
    if (available.getDescriptionResourceId().isPresent()) {
      updatedDescription = application
          .getString(available.getDescriptionResourceId().get());
    } else {
      updatedDescription = null;
    }
    // A missing channel, or one whose name or description differs from the resolved text, is
    // rebuilt; after a locale change the resolved name differs, so the channel is created again
    // with the new text. Otherwise nothing is written, so a change to importance, sound or
    // vibration alone is not pushed to the system.
    if (existingChannel == null || !ba.a(existingChannel.getName(), updatedName)
        || !ba.a(existingChannel.getDescription(), updatedDescription)) {
      NotificationChannel notificationChannel =
          new NotificationChannel(available.getChannelId(),
              updatedName, available.getImportance());
      if (parentGroup != null) {
        notificationChannel.setGroup(parentGroup);
      }
      if (updatedDescription != null) {
        notificationChannel.setDescription(updatedDescription);
      }
      AudioAttributes attributes = null;
      // Audio attributes are built only when a sound URI exists; with no URI both arguments to
      // setSound are null.
      if (available.getSoundUri() != null) {
        attributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();
      }
      notificationChannel.setSound(available.getSoundUri(), attributes);
      // Every channel built here has badges turned off.
      notificationChannel.setShowBadge(false);
      notificationChannel.enableVibration(available.shouldVibrate());
      notificationManager.createNotificationChannel(notificationChannel);
    }
  }
}
