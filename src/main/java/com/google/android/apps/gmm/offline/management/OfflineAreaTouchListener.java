/*
 * Turns raw touch events on an offline area row into show and hide calls on its view model's
 * actions listener.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class OfflineAreaTouchListener implements TouchCallback {

  /**
   * The ViewModel that owns this listener.
   */
  private final OfflineAreaOverflowViewModel owner;

  OfflineAreaTouchListener(OfflineAreaOverflowViewModel obj) {
    owner = obj;
  }

  @Override
  public boolean onTouch(ViewModel vm, MotionEvent evt) {
    OfflineAreaOverflowViewModel obj = owner;
    // A press calls onShow, and a release or cancel calls onHide, so a cancelled gesture still
    // hides; every action returns false.
    switch (evt.getAction()) {
      case 0: // ACTION_DOWN
        obj.actions.onShow();
        break;
      case 1: // ACTION_UP
      case 3: // ACTION_CANCEL
        obj.actions.onHide();
        break;
      default:
        break;
    }
    return false;
  }
}
