/*
 * Forwards the system's accessibility on and off changes to the chart helper, which turns explore
 * mode on, or restores the chart's earlier focus settings when accessibility goes off.
 */
package com.google.android.libraries.aplos.chart;

import android.view.accessibility.AccessibilityManager;

final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
  private final ChartAccessibilityHelper owner;

  AccessibilityStateListener(ChartAccessibilityHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void onAccessibilityStateChanged(boolean enabled) {
    if (enabled)
      this.owner.enableExploreMode();
    else
      this.owner.disableExploreMode();
  }
}
