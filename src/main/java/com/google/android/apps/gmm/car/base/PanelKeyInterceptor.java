/*
 * Key interceptor installed while the panel is shown: releasing D-pad left runs the panel's
 * pending hide action once and consumes the event.
 */
package com.google.android.apps.gmm.car.base;

import android.view.KeyEvent;

import com.google.android.apps.gmm.car.base.api.KeyInterceptor;

final class PanelKeyInterceptor implements KeyInterceptor {

  private final PanelAnimator panel;

  PanelKeyInterceptor(PanelAnimator panel) {
    this.panel = panel;
  }

  @Override
  public final boolean onKeyEvent(KeyEvent event) {
    PanelAnimator panel = this.panel;
    // The key-up of D-pad left is consumed even when no hide action is pending; every other event
    // returns false so it passes on.
    if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
      if (panel.onHideAction != null) {
        panel.onHideAction.run();
        panel.onHideAction = null;
      }
      return true;
    }
    return false;
  }
}
