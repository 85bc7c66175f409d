/*
 * Flips the controller's voice-guidance flag on the internal navigation thread, applies the new
 * setting, refreshes the notification and saves the value.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ToggleSettingTask implements Runnable {
  private final NavigationController owner;

  ToggleSettingTask(NavigationController navigationController) {
    this.owner = navigationController;
  }

  @Override
  public final void run() {
    NavigationController navigationController = this.owner;
    ThreadType.NAVIGATION_INTERNAL.verifyThread(true);
    // The flag is flipped first, so the apply step, the notification refresh and the saved setting
    // below all see the new value.
    navigationController.voiceEnabled = !navigationController.voiceEnabled;
    navigationController.applyVoiceSetting();
    navigationController.updateNotification();
    // The value stored is the one already flipped, so the saved setting matches the one now
    // applied.
    navigationController.settings.setBoolean(SettingKey.transitGuidanceVoiceOn, navigationController.voiceEnabled);
  }
}
