/*
 * On every layout change of the view it listens to, shifts that view vertically by the active
 * popup's header height minus its content height. Nothing happens when there is no popup or no
 * header. For example, a 120 px header with content height 400 gives translationY -280, moving the
 * view up.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;

public final class SheetTranslationListener implements View.OnLayoutChangeListener {
  private final PopupHost sheetController;

  @f.b.a_2
  public SheetTranslationListener(PopupHost popupHost) {
    this.sheetController = popupHost;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    BottomSheetState activePopup = this.sheetController.getActivePopup();
    if (activePopup != null) {
      View headerView = activePopup.headerView;
      if (headerView != null) {
        view.setTranslationY(headerView.getHeight() - activePopup.contentHeight);
      }
    }
  }
}
