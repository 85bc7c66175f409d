/*
 * Interface for a place-card timeline that combines PlaceCardModel and TimelineCallback over
 * MetricsData. It exposes the TimelineModel, boxed state flags, view holders for the month, days
 * and labels, and click handlers that return view holders.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.timeline.api.TimelineCallback;
import com.google.android.apps.gmm.util.logging.metrics.MetricsData;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.ActionType;
import com.google.common.logging.LogLevel;

/**
 * A view that displays timeline data.
 */
public interface TimelineView extends PlaceCardModel, TimelineCallback<MetricsData> {

  /**
   * The returned model's constructor has already required that an enabled timeline has at least
   * one day.
   */
  TimelineModel getTimeline();

  Boolean isLoading();

  Boolean isEditable();

  /**
   * Takes a primitive boolean, although isEditable returns a boxed Boolean.
   */
  void setEditable(boolean v);

  Boolean isScrollable();

  Boolean isNightMode();

  Boolean isAccessible();

  DefaultInstanceHolder getMonthView();

  DefaultInstanceHolder getDaysView();

  Integer getDayCount();

  DefaultInstanceHolder getDayView(MetricsData p);

  /**
   * This overload adds an ActionType alongside the MetricsData.
   */
  DefaultInstanceHolder getDayView(MetricsData p, ActionType actionType);

  DefaultInstanceHolder getDayLabelView(@f.a.a_2 MetricsData p);

  /**
   * This overload adds a LogLevel alongside the MetricsData.
   */
  DefaultInstanceHolder getDayLabelView(MetricsData p, LogLevel logLevel);

  Boolean isExpanded();

  Boolean isCollapsed();

  void setExpanded(Boolean isExpanded);

  DefaultInstanceHolder getViewAt(Integer index);

  Boolean isVisible();

  Boolean isEmpty();

  Boolean isLive();

  Boolean hasData();

  Boolean isTodaySelected();

  Boolean isDaySelectorVisible();

  Boolean isAnimating();

  Boolean isFirstDay();

  Boolean isLastDay();

  String getTitle();

  String getSubtitle();

  DefaultInstanceHolder onPreviousClick();

  DefaultInstanceHolder onNextClick();

  DefaultInstanceHolder onToggleClick();
}
