/*
 * On click, asks the SettingsProvider to open settings for the EDIT_PUBLISHED notification type's
 * channel; PublishedEditsPageModelImpl attaches it to the toolbar's settings button.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import android.view.View;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;

final class SettingsClickListener implements View.OnClickListener {
  private final SettingsProvider settingsProvider;

  SettingsClickListener(SettingsProvider settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final void onClick(View v) {
    settingsProvider.openSettings(NotificationType.EDIT_PUBLISHED.channelType);
  }
}
