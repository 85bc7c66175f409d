/*
 * When the card's popup is dismissed, clears the chart's selection by passing an empty list, but
 * only while the behavior is enabled and attached to a chart.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import java.util.Collections;

final class TouchCardDismissListener implements DismissListener {
  private final TouchCardBehavior behavior;

  @Override
  public void onDismiss() {
    if (behavior.enabled && behavior.chart != null) {
      behavior.chart.chartCallbacks.setSelection(behavior.chart, Collections.emptyList());
    }
  }

  TouchCardDismissListener(TouchCardBehavior behavior) {
    this.behavior = behavior;
  }
}
