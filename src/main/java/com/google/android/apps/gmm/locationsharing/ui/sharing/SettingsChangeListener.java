/*
 * Receives settings-change callbacks and hands each one to the controller's UI executor as a
 * SettingsChangeTask, which updates settings and then refreshes the controller state.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.settings.SettingsListener;
import java.util.concurrent.Executor;

final class SettingsChangeListener implements SettingsListener {

  public final LocationSharingUiController controller;

  SettingsChangeListener(LocationSharingUiController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSettingsChanged() {
    // A new task is made per callback, so repeated callbacks each run their own update and
    // refresh.
    SettingsChangeTask settingsChangeTask = new SettingsChangeTask(this);
    Executor executor = this.controller.uiThreadHelper.getExecutor();
    executor.execute(settingsChangeTask);
  }
}
