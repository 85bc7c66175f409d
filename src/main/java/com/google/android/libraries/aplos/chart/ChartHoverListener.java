/*
 * Turns hover events on the chart into explore-mode focus moves. Entering the chart announces it
 * and, while exploring, cancels a pending return to idle. Moving focuses the border near the edges
 * and a data point elsewhere. Leaving moves focus to the border and schedules the return to idle
 * after resetDelayMillis.
 */
package com.google.android.libraries.aplos.chart;

import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.libraries.aplos.chart.accessibility.DataPoint;
import com.google.android.libraries.aplos.chart.accessibility.SeriesSummary;

import java.util.Iterator;

final class ChartHoverListener implements View.OnHoverListener {
  private final ChartAccessibilityHelper owner;

  ChartHoverListener(ChartAccessibilityHelper owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onHover(View view, MotionEvent motionEvent) {
    ChartAccessibilityHelper helper;
    boolean bool = false;

    // Codes are MotionEvent hover actions: 9 is enter, 7 is move and 10 is exit; any other action
    // is not consumed.
    switch (motionEvent.getAction()) {
      case 8:
      default:
        break;
      case 9:
        helper = this.owner;

        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(32768);
        event.setEnabled(true);
        // The chart fills in its own event text, and the source is the chart itself rather than a
        // virtual node.
        helper.chart.onPopulateAccessibilityEvent(event);
        event.setPackageName(helper.chart.getContext().getPackageName());
        event.setSource(helper.chart);
        helper.chart.getParent().requestSendAccessibilityEvent(helper.chart, event);
        if (helper.exploreState == 2) {
          helper.chart.removeCallbacks(helper.resetRunnable);
        }
        bool = true;
        break;
      case 10:
        ChartAccessibilityHelper exitHelper = this.owner;
        if (exitHelper.exploreState == 2) {
          int currentId = exitHelper.focusedId;
          // When focus is already on the border or absent, no clear-and-refocus is sent, but the
          // reset is still scheduled.
          if ((currentId != -1) && (currentId != -4)) {
            exitHelper.dispatchExploreEvent(65536, currentId);
            exitHelper.focusedId = -4;
            exitHelper.dispatchExploreEvent(32768, -4);
          }
          exitHelper.chart.postDelayed(exitHelper.resetRunnable, exitHelper.resetDelayMillis);
          bool = true;
        }
        break;
      case 7:
        ChartAccessibilityHelper moveHelper = this.owner;
        float motionEventX = motionEvent.getX();
        float motionEventY = motionEvent.getY();
        // Ignored while idle, so hovering before a tap moves nothing.
        if (moveHelper.exploreState != 1) {
          // Hovering on the chart's edge focuses the border node.
          int targetId = -4;
          // Positions within touchSlop of any side count as the edge; with density 2.0 on a
          // 400-pixel-wide chart, x <= 2 or x >= 398 hits the border.
          if (!(motionEventX <= moveHelper.touchSlop)
              && !(motionEventX >= moveHelper.chart.getWidth() - moveHelper.touchSlop)
              && !(motionEventY <= moveHelper.touchSlop)
              && !(motionEventY >= moveHelper.chart.getHeight() - moveHelper.touchSlop)) {
            DataPoint bestPoint = null;
            int bestGroup = -1;
            // Across groups, this picks the first point with the smallest value; the hover
            // position is not used, and on a tie the earlier group wins.
            float minValue = Float.MAX_VALUE;
            int i = 0;
            Iterator<SeriesSummary> iterator = moveHelper.exploreGroups.iterator();
            while (iterator.hasNext()) {
              SeriesSummary summary = iterator.next();
              DataPoint point = summary.getFirstPoint();
              if ((point != null) && (point.getValue() < minValue)) {
                minValue = point.getValue();
                bestPoint = point;
                bestGroup = i;
              }
              i++;
            }

            if (bestPoint != null)
              targetId = bestGroup << 24 | bestPoint.getIndex();
            else {
              // No group has a point, so focus stays where it is.
              targetId = -1;
            }
          }

          if (targetId != -1) {
            int currentId = moveHelper.focusedId;
            // Hovering again over the current target sends nothing and returns false.
            if (targetId != currentId) {
              moveHelper.dispatchExploreEvent(65536, currentId);
              moveHelper.focusedId = targetId;
              moveHelper.dispatchExploreEvent(32768, targetId);
              bool = true;
            }
          }
        }

        break;
    }
    return bool;
  }
}
