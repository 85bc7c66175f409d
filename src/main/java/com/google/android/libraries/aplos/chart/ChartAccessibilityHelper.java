/*
 * Wires accessibility into a chart. It registers for system accessibility changes, and while
 * accessibility is on it installs a content observer, a tap handler and a hover listener on the
 * chart. The observer refreshes the lists, description and bounds that the node provider reads.
 * Taps and hovers drive exploreState and focusedId, and each focus change is announced through
 * dispatchExploreEvent. Virtual ids are -1 for the chart itself, -2 and -3 for the start and end
 * boundaries, -4 for the border, and a group index shifted left 24 bits OR'd with a point index
 * for data points.
 */
package com.google.android.libraries.aplos.chart;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.libraries.aplos.chart.accessibility.AccessibilityHelper;
import com.google.android.libraries.aplos.chart.accessibility.Describable;
import com.google.android.libraries.aplos.chart.accessibility.SeriesSummary;
import com.google.android.libraries.aplos.chart.common.ChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.GestureHandler;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides accessibility support for BaseChart. This class is only used for API levels 16+.
 *
 * @param <T> The container type for the underlying data.
 * @param <D> The value type for x values.
 */
@TargetApi(16)
final class ChartAccessibilityHelper<T, D> extends View.AccessibilityDelegate {
  /**
   * Posted on the chart to drop back to idle; whenever the user resumes exploring, this runnable
   * is removed so that a pending reset does not fire mid-exploration.
   */
  public final Runnable resetRunnable = new ExploreResetTask(this);
  private final ChartLifecycleListener<T, D> contentObserver;
  public final AccessibilityManager accessibilityManager;
  public final AccessibilityManager.AccessibilityStateChangeListener
      stateChangeListener = new AccessibilityStateListener(this);

  /**
   * Both lists are replaced by the content observer on each chart start; the position in
   * exploreGroups is the group part of every point id, so ids shift whenever the list is rebuilt.
   */
  public List<Describable> focusableItems = new ArrayList();
  public List<SeriesSummary> exploreGroups = new ArrayList();

  public final BaseChart<T, D> chart;
  public final float touchSlop;
  public final long resetDelayMillis;

  private final GestureHandler<T, D> triggerListener;
  private final View.OnHoverListener hoverListener;
  private boolean wasFocusable;
  private boolean wasFocusableInTouchMode;

  public int exploreState = ExploreStates.STATE_IDLE;

  public boolean hasExploreItems = false;

  public String description;

  /**
   * -1 means no virtual node inside the chart holds accessibility focus.
   */
  public int focusedId = -1;

  public final Rect boundsInParent;
  public final Rect boundsInScreen;

  public ChartAccessibilityHelper(BaseChart<T, D> chart) {
    boundsInParent = new Rect();
    boundsInScreen = new Rect();
    // Hover exit waits five seconds before returning to idle.
    resetDelayMillis = 5000L;
    contentObserver = new ChartContentObserver(this);
    triggerListener = new ExploreTriggerListener(this);
    hoverListener = new ChartHoverListener(this);

    this.chart = chart;

    Context ctx = chart.getContext();
    if (ctx != null) {
      // Stores pixels per dp (for example 2.0 on a 320 dpi screen), so touchSlop becomes an edge
      // band one dp wide.
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1, ctx.getResources().getDisplayMetrics());
    }
    touchSlop = ScaleFactors.density;
    accessibilityManager = (AccessibilityManager) chart.getContext()
        .getSystemService(Context.ACCESSIBILITY_SERVICE);
    accessibilityManager.addAccessibilityStateChangeListener(stateChangeListener);
    // The listener only reports later changes, so a service that is already running must be
    // handled here.
    if (accessibilityManager.isEnabled()) {
      enableExploreMode();
    }
  }

  /**
   * Saves the current focus flags before forcing them on, so that disableExploreMode can put them
   * back.
   */
  final void enableExploreMode() {
    wasFocusable = chart.isFocusable();
    wasFocusableInTouchMode = chart.isFocusableInTouchMode();
    chart.setFocusable(true);
    chart.setFocusableInTouchMode(true);
    chart.lifecycleListeners.add(contentObserver);
    chart.gestureDispatcher.gestureHandlers.add(triggerListener);
    chart.setOnHoverListener(hoverListener);
  }

  final void disableExploreMode() {
    chart.setFocusable(wasFocusable);
    chart.setFocusableInTouchMode(wasFocusableInTouchMode);
    chart.lifecycleListeners.remove(contentObserver);
    chart.gestureDispatcher.gestureHandlers.remove(triggerListener);
    chart.setOnHoverListener(null);
  }

  /**
   * The event's source is a virtual node of the chart, and it is sent through the chart's parent,
   * so the chart must be attached to a parent.
   */
  final void dispatchExploreEvent(int eventType, int id) {
    AccessibilityEvent event = AccessibilityEvent.obtain();
    event.setEventType(eventType);
    event.setEnabled(true);
    event.setClassName(chart.getClass().getName());
    event.setPackageName(chart.getContext().getPackageName());
    event.setSource(chart, id);
    chart.getParent().requestSendAccessibilityEvent(chart, event);
  }

  @Override
  public final AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
    // A new provider is made on each call; all state lives in this helper, so every instance
    // behaves the same.
    return new ChartAccessibilityNodeProvider(this);
  }

  /**
   * Does nothing when the state is unchanged. Otherwise it marks the subtree changed so services
   * fetch the nodes again, then clears focus when going idle.
   */
  final void setExploreState(int state) {
    if (exploreState != state) {
      exploreState = state;
      AccessibilityHelper.notifySubtreeChanged(chart);
      switch (state - 1) {
        case 0:
          focusedId = -1;
          break;
        case 1:
          // Entering explore mode focuses the start boundary node.
          focusedId = -2;
          dispatchExploreEvent(32768, -2);
          break;
        default:
          break;
      }
    }
  }
}
