/*
 * Injectable helper whose constructor takes a notification manager, preference store and
 * notification builder factory; it declares no fields or methods of its own.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

public final class NearbyTaskNotificationHelper {

  @f.b.a_2
  public NearbyTaskNotificationHelper(NotificationManager3 notificationManager,
      PreferenceStore preferenceStore,
      NotificationBuilderFactory notificationBuilderFactory) {
  }
}
