/*
 * Bridges home panel visibility callbacks to the presenter: on each visibility change it reads the
 * sheet's expansion state, stores whether the sheet is at full expansion in the presenter's
 * isCollapsed flag, and notifies bound views only when that flag flips. Size changes are ignored.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.views.SheetPositionUtil;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.proto.ExpansionState;

/**
 * Listens to the underlying home panel object for expansion changes.
 */
final class ExpansionStateListener implements HomePanelListener {
  private final TransitLinePresenter controller;

  ExpansionStateListener(TransitLinePresenter controller) {
    this.controller = controller;
  }

  @Override
  public void onVisibilityChanged(boolean isVisible) {
    // Without a panel listener there is no sheet to query, so the flag is left as it is.
    if (controller.homeListener != null) {
      boolean isExpanded =
          SheetPositionUtil.getExpansionState(controller.homeListener)
              .equals(ExpansionState.FULL_EXPANSION);
      // If there has been a change, notify the views.
      if (isExpanded != controller.isCollapsed) {
        controller.isCollapsed = isExpanded;
        CurvularViews.notifyPropertyChanged(controller);
      }
    }
  }

  @Override
  public void onSizeChanged(int distanceFromBottom) {
    // Not used.
  }
}
