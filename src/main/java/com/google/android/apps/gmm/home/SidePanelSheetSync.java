/*
 * Keeps a collapsible side panel in step with the expandable sheet when its visibility changes. It
 * acts only while the fragment is resumed and its activity lacks the side-panel flag. At sheet
 * position 50 the panel animates to its collapsed exposure width; at any other position it
 * animates back to its computed maximum width.
 */
package com.google.android.apps.gmm.home;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.home.panel2.ViewVisibilityCallback;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.home.views.SheetPositionUtil;
import com.google.android.apps.gmm.shared.config.AppFlags;

/**
 * Collapses or expands the side panel depending on the sheet position when there is no side
 * panel layout.
 */
final class SidePanelSheetSync implements ViewVisibilityCallback {

  private final HomeFragment fragment;
  private final CollapsibleSidePanelView sidePanel;

  SidePanelSheetSync(HomeFragment fragment, CollapsibleSidePanelView sidePanel) {
    this.fragment = fragment;
    this.sidePanel = sidePanel;
  }

  @Override
  public void onVisibilityChanged(ExpandableSheet sheet, boolean isCollapsed) {
    HomeFragment fragment = this.fragment;
    CollapsibleSidePanelView sidePanel = this.sidePanel;

    if (fragment.isResumed) {
      FragmentActivity activity = fragment.mHost == null
          ? null
          : (FragmentActivity) fragment.mHost.mActivity;
      // A fragment with no host activity, or an activity whose flags report a side panel, is left
      // untouched.
      if (activity == null || AppFlags.of(activity).hasSidePanel) {
        return;
      }

      // The two conditions exclude each other, so at most one animation starts; the isCollapsed
      // checks skip a panel already in the target state.
      if (SheetPositionUtil.isAtPosition(sheet, 50) && !sidePanel.isCollapsed()) {
        int collapsedWidth = sidePanel.collapsedExposurePixels;
        sidePanel.animateToWidth(collapsedWidth, MotionInterpolators.DECELERATE_INTERPOLATOR);
      }
      if (!SheetPositionUtil.isAtPosition(sheet, 50) && sidePanel.isCollapsed()) {
        int width = sidePanel.computeMaxWidth();
        sidePanel.animateToWidth(width, MotionInterpolators.ACCELERATE_INTERPOLATOR);
      }
    }
  }
}
