/*
 * Click handler for the rover opt-in toast's Settings button; on click it gets the settings
 * provider from the owning action's lazy userSettingsProvider and opens notification settings for
 * the ROVER type's id.
 */
package com.google.android.apps.gmm.cardui.actions;

import android.view.View;

import com.google.android.apps.gmm.notification.channel.NotificationType;

/** When clicked, opens the rover notification settings. */
final class RoverOptInClickListener implements View.OnClickListener {

  /**
   * The owning action, used only for its public settings provider.
   */
  private final RoverNotificationsOptInAction owner;

  RoverOptInClickListener(RoverNotificationsOptInAction owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    owner.userSettingsProvider.get().showNotificationSettings(NotificationType.ROVER.id);
  }
}
