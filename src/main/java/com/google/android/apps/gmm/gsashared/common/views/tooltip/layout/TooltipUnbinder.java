/*
 * Removes the anchor's popup from the shared map and dismisses it whenever the binding reports a
 * visibility change, in either direction, or a newly present model value, so a popup opened for
 * the old state closes.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.UpdateListener;

final class TooltipUnbinder extends UpdateListener {

  private final View anchor;

  TooltipUnbinder(View anchor) {
    this.anchor = anchor;
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    PopupWindow popup = TooltipLayouts.popupsByAnchor.remove(anchor);
    if (popup != null) {
      popup.dismiss();
    }
  }

  @Override
  public void onValueChanged(ViewModel value, boolean present) {
    // When present is false the popup is left open.
    if (present) {
      PopupWindow popup = TooltipLayouts.popupsByAnchor.remove(anchor);
      if (popup != null) {
        popup.dismiss();
      }
    }
  }
}
