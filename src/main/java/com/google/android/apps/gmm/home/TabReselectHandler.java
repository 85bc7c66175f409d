/*
 * Handles reselection of a sheet tab while the fragment is resumed and has a host activity. On
 * tablets with a side panel it toggles the panel between its maximum width and its collapsed
 * exposure width. It then raises the sheet's peek height to the fragment's sheet height when
 * needed.
 */
package com.google.android.apps.gmm.home;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.home.tabstrip.api.controller.TabEventListener;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.au.proto.TransitCardCategory;

/**
 * Handler for tab re-selections (does not handle other interactions).
 */
final class TabReselectHandler implements TabEventListener {

  private final HomeFragment fragment;

  TabReselectHandler(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabReselected(TransitCardCategory tab) {
    HomeFragment fragment = this.fragment;
    // Reselections while the fragment is not resumed, and tabs outside sheetTabs, are ignored.
    if (!fragment.isResumed || !HomeFragment.sheetTabs.contains(tab)) {
      return;
    }

    FragmentActivity activity = fragment.mHost == null
        ? null
        : (FragmentActivity) fragment.mHost.mActivity;
    if (activity != null) {
      // Toggle the side panel between its full and collapsed width.
      AppFlags flags = AppFlags.of(activity);
      if (flags.isTablet && flags.hasSidePanel) {
        CollapsibleSidePanelView sidePanel = fragment.getSidePanel();
        if (sidePanel != null) {
          if (sidePanel.isCollapsed()) {
            int maxWidth = sidePanel.computeMaxWidth();
            sidePanel.animateToWidth(maxWidth, MotionInterpolators.ACCELERATE_INTERPOLATOR);
          } else {
            int collapsedWidth = sidePanel.collapsedExposurePixels;
            sidePanel.animateToWidth(collapsedWidth, MotionInterpolators.DECELERATE_INTERPOLATOR);
          }
        }
      }

      ExpandableSheet sheet = fragment.getSheet();
      if (sheet != null) {
        int peekHeight = fragment.getSheetHeight();
        // In tablet mode the peek height is always reset to the sheet height. Otherwise it only
        // grows: with current 200 and target 300 it becomes 300, while with current 400 and target
        // 300 it stays 400.
        if (fragment.homeConfig.isTabletMode() || sheet.getPeekHeight() < peekHeight) {
          sheet.setPeekHeight(peekHeight);
        }
      }
    }
  }
}
