/*
 * Removes an anchor's entry from the shared popup map when its popup is dismissed, so a later tap
 * on that anchor can show a fresh popup.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import android.view.View;
import android.widget.PopupWindow;

final class RemoveOnDismissListener implements PopupWindow.OnDismissListener {

  private final View anchor;

  RemoveOnDismissListener(View anchor) {
    this.anchor = anchor;
  }

  @Override
  public void onDismiss() {
    TooltipLayouts.popupsByAnchor.remove(anchor);
  }
}
