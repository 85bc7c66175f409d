/*
 * Returns the chart to the idle explore state when run; hover exit and boundary focus clearing
 * post it.
 */
package com.google.android.libraries.aplos.chart;

final class ExploreResetTask implements Runnable {
  private final ChartAccessibilityHelper owner;

  ExploreResetTask(ChartAccessibilityHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.setExploreState(ExploreStates.STATE_IDLE);
  }
}
