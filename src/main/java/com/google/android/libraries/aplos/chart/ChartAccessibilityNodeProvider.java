/*
 * Builds the chart's virtual accessibility tree from the helper's shared state and handles focus
 * actions on its nodes. While idle, the host node (-1) carries the chart's description. While
 * exploring, it lists the start boundary, every data point and the end boundary as children. Every
 * virtual node shares the chart's full bounds. Focusing or clearing a node updates the helper's
 * focusedId and announces the change.
 */
package com.google.android.libraries.aplos.chart;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.accessibility.DataPoint;
import com.google.android.libraries.aplos.chart.accessibility.SeriesSummary;
import com.google.android.libraries.aplos.support.ChartSupport;

final class ChartAccessibilityNodeProvider extends AccessibilityNodeProvider {
  private final ChartAccessibilityHelper owner;

  ChartAccessibilityNodeProvider(ChartAccessibilityHelper owner) {
    this.owner = owner;
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    AccessibilityNodeInfo info;
    if (virtualViewId != -1) {
      ChartAccessibilityHelper helper = this.owner;
      info = AccessibilityNodeInfo.obtain(helper.chart, virtualViewId);
      info.setEnabled(true);
      info.setClassName(helper.chart.getClass().getName());
      info.setPackageName(helper.chart.getContext().getPackageName());
      info.setParent(helper.chart);
      info.setFocusable(true);
      // The focused node offers clear-focus (128) and every other node offers focus (64), matching
      // the two actions performAction accepts.
      if (helper.focusedId == virtualViewId) {
        info.setAccessibilityFocused(true);
        info.addAction(128);
      } else {
        info.setAccessibilityFocused(false);
        info.addAction(64);
      }
      info.setBoundsInParent(helper.boundsInParent);
      info.setBoundsInScreen(helper.boundsInScreen);
      info.setVisibleToUser(true);
      if (virtualViewId == -2) {
        info.setContentDescription(helper.chart.getContext()
            .getString(R.string.aplosExploreModeStartBoundary));
      } else if (virtualViewId == -3) {
        info.setContentDescription(helper.chart.getContext()
            .getString(R.string.aplosExploreModeEndBoundary));
      } else if (virtualViewId == -4) {
        info.setContentDescription(helper.chart.getContext()
            .getString(R.string.aplosExploreModeBorder));
      } else {
        // The top byte of a point id holds the index of its group.
        int groupIndex = virtualViewId >> 24;
        // Ids whose group no longer exists yield no node; for example 0x05000003 shifts to group
        // 5, which is out of range when only three groups remain.
        if ((groupIndex >= helper.exploreGroups.size()) || (groupIndex < 0)) {
          info = null;
        } else {
          // The node is described with its group's last point, and a group without one yields no
          // node.
          DataPoint dataPoint = ((SeriesSummary) helper.exploreGroups.get(groupIndex)).getLastPoint();
          if (dataPoint != null) {
            info.setContentDescription(dataPoint.getLabel());
          } else {
            info = null;
          }
        }
      }
    } else {
      ChartAccessibilityHelper helper = this.owner;
      info = AccessibilityNodeInfo.obtain(helper.chart);
      helper.chart.onInitializeAccessibilityNodeInfo(info);
      info.setFocusable(true);
      info.setEnabled(true);
      // Only the exploring state (2) lists children; idle or any other value just gives the
      // chart's description.
      switch (helper.exploreState - 1) {
        default:
          info.setContentDescription(helper.description);
          return info;
        case 1:
          info.addChild(helper.chart, -2);
          int groupIndex = 0;
          while (groupIndex < helper.exploreGroups.size()) {
            SeriesSummary summary = (SeriesSummary) helper.exploreGroups.get(groupIndex);
            for (Integer index : summary.getIndices()) {
              // Group 2 with index 5 gives 2 << 24 | 5 = 33554437, which the code above splits
              // back into group 2 by shifting right 24 bits.
              info.addChild(helper.chart, groupIndex << 24 | index);
            }
            groupIndex++;
          }
          info.addChild(helper.chart, -3);
          ChartSupport.instance.onExploreChildrenAdded();
          return info;
      }
    }
    return info;
  }

  @Override
  public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
    // Actions on the host go to the chart's own accessibility handling.
    if (virtualViewId == -1) {
      return this.owner.chart.performAccessibilityAction(action, arguments);
    }
    switch (action) {
      case 64: {
        ChartAccessibilityHelper helper = this.owner;
        // Focusing the node that already has focus returns false and sends no event.
        if (helper.focusedId != virtualViewId) {
          if (virtualViewId != -1) {
            // Moving focus cancels any pending return to idle.
            helper.chart.removeCallbacks(helper.resetRunnable);
          }
          helper.focusedId = virtualViewId;
          helper.dispatchExploreEvent(32768, virtualViewId);
          return true;
        }
        return false;
      }
      case 128: {
        ChartAccessibilityHelper helper = this.owner;
        if (helper.focusedId == virtualViewId) {
          switch (virtualViewId) {
            case -3:
            case -2:
              // Leaving a boundary node posts the reset with no delay, so explore mode ends on the
              // next pass of the chart's message queue.
              helper.chart.postDelayed(helper.resetRunnable, 0L);
              break;
            default:
              break;
          }
          helper.focusedId = -1;
          helper.dispatchExploreEvent(65536, virtualViewId);
          return true;
        }
        return false;
      }
      default:
        return false;
    }
  }
}
