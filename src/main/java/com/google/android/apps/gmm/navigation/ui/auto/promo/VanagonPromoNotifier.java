/*
 * Posts a promo notification when the promo card is tapped, but only if the
 * VanagonPromoNotification preference built from server parameters allows it. The notification
 * manager and builder factory are Lazy, so they are created only when a notification is actually
 * built and posted. The builder gets a view intent for a fixed URI as its dismiss intent, with the
 * title and description taken from string resources.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.settings.VanagonPromoNotification;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import dagger.Lazy;

/**
 * Class to build the Vanagon promo notification.
 */
public final class VanagonPromoNotifier implements PromoAction {

  private final Resources resources;
  private final Lazy<NotificationManager3> notificationManager;
  private final Lazy<NotificationBuilderFactory> builderFactory;
  private final ServerParameters serverParameters;

  @f.b.a_2
  public VanagonPromoNotifier(
      Lazy<NotificationManager3> notificationManager,
      Lazy<NotificationBuilderFactory> builderFactory,
      ServerParameters serverParameters,
      Resources resources) {
    this.notificationManager = notificationManager;
    this.serverParameters = serverParameters;
    this.builderFactory = builderFactory;
    this.resources = resources;
  }

  /**
   * Post the notification to Android's notification drawer if it should be shown.
   */
  @Override
  public void onPromoTapped() {
    // A new preference is built on each tap, so shouldShow() sees the current server parameters.
    // When it returns false, nothing is built or posted.
    NotificationPreferenceBase preference = new VanagonPromoNotification(serverParameters);
    if (preference.shouldShow()) {
      // The builder is keyed by the vanagonPromo type id and carries the preference that gated it.
      NotificationBuilder builder =
          builderFactory
              .get()
              .create(NotificationTypeIds.vanagonPromo, preference);
      String title = resources.getString(R.string.VANAGON_PROMO_NOTIFICATION_TITLE);
      String description = resources.getString(R.string.VANAGON_PROMO_NOTIFICATION_DESCRIPTION);

      // The title is used as the ticker text and the description as the sub-text. The intent is
      // opened as an activity without task affinity.
      builder
          .setDismissIntent(
              new Intent(Intent.ACTION_VIEW)
                  .setData(
                      Uri.parse(
                          "https://play.google.com/store/apps/details"
                              + "?id=com.google.android.projection.gearhead"
                              + "&referrer=utm_source%3Dgmm%26utm_campaign%3Dgmm_navigation")),
              ComponentType.ACTIVITY_WITHOUT_TASK_AFFINITY)
          .setTicker(title)
          .setSubText(description)
          .setPriority(R.drawable.quantum_ic_maps_white_48);

      // The notification is built and handed to the manager only after all the builder fields are
      // set.
      notificationManager.get().post(builder.build());
    }
  }

}
