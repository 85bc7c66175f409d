/*
 * Builds the app's notification channel groups and channels from every registered notification
 * preference, on API 26 and later. For each preference it first deletes the channel ids listed as
 * obsolete. If the preference is shown, it makes sure a group exists for its category and creates
 * or updates each of its channels through ChannelHelper. The fallback channel is created at the
 * end of each pass. channelsCreated turns repeat calls into no-ops unless force is true, which the
 * boot and locale task passes.
 */
package com.google.android.apps.gmm.notification.channels;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.os.Build;

import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationCategory;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.maps.R;
import com.google.common.a.ba;
import com.google.common.c.ef;

import java.util.List;

@TargetApi(26)
public final class NotificationChannelsInitializer
    implements com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider {

  /**
   * Fallback channel for notifications outside the registry, passed with no parent group; only its
   * id, name and importance 2 are set here.
   */
  private static final ChannelInfo OTHER_CHANNEL = ChannelInfo.builderForImportance(2)
      .setChannelId("OtherChannel")
      .setNameResourceId(R.string.OTHER_NOTIFICATION_CHANNEL)
      .build();

  private final Application application;
  private final NotificationManager3 channelRegistry;
  private final dagger.b_2<NotificationManager> notificationManager;
  /**
   * Set after a complete pass and never reset by the code here.
   */
  private boolean channelsCreated = false;

  @f.b.a_2
  public NotificationChannelsInitializer(Application application,
      NotificationManager3 channelRegistry) {
    this.application = application;
    this.channelRegistry = channelRegistry;
    notificationManager = new LazySingleton<>(new NotificationManagerSupplier(application));
  }

  @Override
  public final void onChannelStateChanged(boolean force) {
    // For example, a first call with force false runs the pass, a second call with force false
    // returns at once, and a call with force true runs the pass again.
    if (!channelsCreated || force) {
      if (Build.VERSION.SDK_INT < 26) {
        return;
      }

      NotificationManager manager = notificationManager.a();
      for (NotificationPreferenceBase preference : channelRegistry.getAllNotifications().values()) {
        // Obsolete ids are removed before anything is created, and only if the system still holds
        // a channel with that id.
        for (String existingChannelId : preference.createNotification().getObsoleteChannelIds()) {
          if (manager.getNotificationChannel(existingChannelId) != null) {
            manager.deleteNotificationChannel(existingChannelId);
          }
        }

        if (preference.shouldShow()) {
          NotificationCategory category = preference.group.category;
          // The group list is read again for each shown preference, so a group just created for an
          // earlier preference in the same category is found and not created twice.
          List<NotificationChannelGroup> channelGroups = manager.getNotificationChannelGroups();
          String groupTitle = application.getString(category.titleRes);
          // Check if it's new.
          boolean found = false;
          for (NotificationChannelGroup existingGroup : channelGroups) {
            // The group name is compared with the title localized for the current locale, so after
            // a locale switch the title differs and the group is created again with the same id
            // and the new title.
            if (ba.a(existingGroup.getId(), category.name())
                && existingGroup.getName().equals(groupTitle)) {
              found = true;
              break;
            }
          }
          if (!found) {
            String categoryName = category.name();
            manager.createNotificationChannelGroup(
                new NotificationChannelGroup(categoryName, groupTitle));
          }

          ef<ChannelInfo> availableChannels =
              preference.createNotification().getChannels();
          // A preference that returns a null channel list gets its group but no channels.
          if (availableChannels != null) {
            for (ChannelInfo available : availableChannels) {
              // The category name is passed as the parent group, which matches the group id
              // created above.
              ChannelHelper.createOrUpdateChannel(application, available,
                  preference.group.category.name(), manager);
            }
          }
        }
      }

      //Initialize channel for any notifications that don't follow the pattern
      ChannelHelper.createOrUpdateChannel(application, OTHER_CHANNEL, null, manager);
      // Set only after the fallback channel, so a pass that ends early on an old API level leaves
      // the flag false.
      channelsCreated = true;
    }
  }
}
