/*
 * Runnable queued by ArrivalActions.onArrived. Only while the controller is visible, it calls d()
 * on the controller's fragment manager, then stores the current time from controller.skip under
 * lastArrivalDashboardTimestampMillis.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import android.support.v4.app.ad;
import android.support.v4.app.z;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * Updates arrival shown timestamp when on UI thread.
 */
final class RecordArrivalTimeTask implements Runnable {

  private final ArrivalActions actions;

  RecordArrivalTimeTask(ArrivalActions actions) {
    this.actions = actions;
  }

  @Override
  public void run() {
    if (actions.controller.visible) {
      ad supportFragmentManager = actions.controller.u_3;
      // A null fragment manager throws before the timestamp is written; a key that is not syncable
      // skips only the write.
      if (supportFragmentManager == null) {
        throw new NullPointerException();
      }
      ((z) supportFragmentManager).d();
      PreferenceStore preferenceStore = actions.controller.preferences;
      SettingKey settingKey = SettingKey.lastArrivalDashboardTimestampMillis;
      long now = actions.controller.skip.currentTimeMillis();
      if (settingKey.isSyncable()) {
        preferenceStore.prefs.edit().putLong(settingKey.toString(), now).apply();
      }
    }
  }
}
