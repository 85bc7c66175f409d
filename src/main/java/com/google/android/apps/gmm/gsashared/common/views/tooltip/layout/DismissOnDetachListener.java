/*
 * Dismisses the tooltip popup anchored to a view once that view leaves its window, removing its
 * map entry first; attaching does nothing.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import android.view.View;
import android.widget.PopupWindow;

final class DismissOnDetachListener implements View.OnAttachStateChangeListener {

  @Override
  public void onViewDetachedFromWindow(View view) {
    PopupWindow popup = TooltipLayouts.popupsByAnchor.remove(view);
    if (popup != null) {
      popup.dismiss();
    }
  }

  @Override
  public void onViewAttachedToWindow(View view) {}
}
