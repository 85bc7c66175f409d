/*
 * Holds the injected notification manager, notification builder factory, clock and preference
 * store as public fields for the nearby-task notification code.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.notification.api.NotificationManager3;

import javax.inject.Inject;

/**
 * Dependencies shared by the nearby-task notification code.
 */
public class NearbyTasksDependencies {

  public final NotificationManager3 notificationPolicy;
  public final com.google.android.apps.gmm.notification.api.NotificationBuilderFactory notificationStore;
  /**
   * Holds the injected clock, despite the field's name.
   */
  public final com.google.android.libraries.clock.Clock clientStore;
  /**
   * Holds the injected preference store.
   */
  public final com.google.android.apps.gmm.shared.settings.PreferenceStore appState;

  @Inject
  public NearbyTasksDependencies(
      NotificationManager3 notificationPolicy,
      com.google.android.apps.gmm.notification.api.NotificationBuilderFactory notificationStore,
      com.google.android.libraries.clock.Clock clientStore,
      com.google.android.apps.gmm.shared.settings.PreferenceStore appState
  ) {
    this.notificationPolicy = notificationPolicy;
    this.notificationStore = notificationStore;
    this.clientStore = clientStore;
    this.appState = appState;
  }
}
