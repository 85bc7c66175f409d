/*
 * On each layout change while the fragment is resumed, enables tabs only when the side panel is
 * collapsed. Where a side panel is used, it also reconciles the active sheet with the panel and
 * refreshes it. wasExpanded carries the panel state between calls so that a collapse can fire the
 * uncollapse trigger.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.base.layout.LayoutListener;
import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.home.views.SheetPositionUtil;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;

final class SidePanelLayoutListener implements LayoutListener {
  private final HomeFragment home;
  private final CollapsibleSidePanelView sidePanel;
  /**
   * Starts false, so the first layout change cannot fire the trigger.
   */
  private boolean wasExpanded;

  SidePanelLayoutListener(HomeFragment home, CollapsibleSidePanelView sidePanel) {
    this.home = home;
    this.sidePanel = sidePanel;
    this.wasExpanded = false;
  }

  @Override
  public final void onLayoutChanged() {
    android.support.v4.app.y host;
    android.support.v4.app.s activity;
    if (this.home.resumed) {
      this.home.tabAvailability.setEnabled(!this.sidePanel.isExpanded());
      activity = null;
      host = home.activityHolder;
      if (host != null) {
        activity = (android.support.v4.app.s) host.a;
      }
      if (activity != null && HomeFragment.shouldUseSidePanel(activity)) {
        // Fires on a change from expanded to collapsed, and only when uncollapseLogging is set.
        if (!this.sidePanel.isExpanded() && this.wasExpanded &&
                this.home.uncollapseLogging) {
          this.home.passiveAssistProvider
                  .get().trigger(TriggerEvent.GOLDFINGER_SHEET_UNCOLLAPSE);
        }
        this.wasExpanded = this.sidePanel.isExpanded();
        ExpandableSheet activeSheet = this.home.getActiveSheet();
        if (activeSheet != null) {
          // An expanded panel with the sheet not past 50 forces updateSidePanel(true); a collapsed
          // panel with the sheet past 50 drops the sheet to the minimum height.
          if (this.sidePanel.isExpanded()) {
            boolean isAtTop = SheetPositionUtil.isExpandedPast(activeSheet, 50);
            if (!isAtTop) {
              this.home.updateSidePanel(true);
            }
          }
          if (!this.sidePanel.isExpanded()) {
            boolean isAtTop = SheetPositionUtil.isExpandedPast(activeSheet, 50);
            if (isAtTop) {
              activeSheet.setPeekHeight(this.home.getMinHeight());
            }
          }
        }
        // Runs after the branches above, so updateSidePanel can run twice in one call.
        this.home.updateSidePanel(AppFlags.isWideLayout(activity));
      }
    }
  }
}
