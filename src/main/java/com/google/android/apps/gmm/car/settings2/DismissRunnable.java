/*
 * Back action given to the mute settings page; it sends one back press to the drawer host's stack.
 */
package com.google.android.apps.gmm.car.settings2;

import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;

final class DismissRunnable
  implements Runnable {

  @Override
  public final void run() {
    CarUiHelper.handleBack(owner.drawerHost.stack);
  }

  DismissRunnable(SettingsDrawerController drawerController) {
    owner = drawerController;
  }

  private final SettingsDrawerController owner;
}
