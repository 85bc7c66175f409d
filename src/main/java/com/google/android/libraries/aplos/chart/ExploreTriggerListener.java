/*
 * Starts explore mode on a tap. This happens only when the helper is idle and the last content
 * scan found points; the tap then counts as consumed, and otherwise it passes on.
 */
package com.google.android.libraries.aplos.chart;

import com.google.android.libraries.aplos.chart.common.GestureHandlerAdapter;

final class ExploreTriggerListener extends GestureHandlerAdapter {
  private final ChartAccessibilityHelper owner;

  ExploreTriggerListener(ChartAccessibilityHelper owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTapUp() {
    if (this.owner.exploreState == 1) {
      ChartAccessibilityHelper helper = this.owner;
      if (helper.hasExploreItems) {
        helper.setExploreState(ExploreStates.STATE_EXPLORING);
        return true;
      }
    }
    return false;
  }
}
