/*
 * Key interceptor the drawer installs while it is attached: a released left d-pad key sends back
 * to the drawer host's stack.
 */
package com.google.android.apps.gmm.car.settings2;

import android.view.KeyEvent;

import com.google.android.apps.gmm.car.base.api.KeyInterceptor;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;

final class BackKeyInterceptor
  implements KeyInterceptor {

  BackKeyInterceptor(SettingsDrawerController drawerController) {
    owner = drawerController;
  }

  @Override
  public final boolean onKeyEvent(KeyEvent evt) {
    // Action 1 is KeyEvent.ACTION_UP and key code 21 is KEYCODE_DPAD_LEFT. Any other event returns
    // false and is left unconsumed.
    if(evt.getAction() == 1 && evt.getKeyCode() == 21) {
      CarUiHelper.handleBack(owner.drawerHost.stack);
      return true;
    }
    return false;
  }

  private final SettingsDrawerController owner;
}
