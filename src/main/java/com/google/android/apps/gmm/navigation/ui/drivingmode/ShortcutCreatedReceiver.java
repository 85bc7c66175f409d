/*
 * Handles the broadcast sent after the free-nav shortcut is pinned. It shows a confirmation toast
 * through the owner's context, records the fnShortcutCreated setting as true and then unregisters
 * itself.
 */
package com.google.android.apps.gmm.navigation.ui.drivingmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;

/** Shows a toast and updates settings when the shortcut for free nav was created. */
final class ShortcutCreatedReceiver extends BroadcastReceiver {
  private final DrivingModeShortcutManager owner;

  ShortcutCreatedReceiver(DrivingModeShortcutManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    DrivingModeShortcutManager drivingModeShortcutManager = this.owner;
    Toast.makeText(
        drivingModeShortcutManager.context,
        R.string.DRIVING_MODE_SHORTCUT_CREATED,
        Toast.LENGTH_SHORT).show();
    PreferenceStore settings = drivingModeShortcutManager.settings;
    SettingKey key = SettingKey.fnShortcutCreated;
    // The flag is written under the key's string name only when the key is enabled; otherwise only
    // the toast appears.
    if (key.isEnabled()) {
      String keyName = key.toString();
      settings.preferences.edit().putBoolean(keyName, true).apply();
    }
    // Unregistering makes each receiver handle a single broadcast.
    context.unregisterReceiver(this);
  }
}
