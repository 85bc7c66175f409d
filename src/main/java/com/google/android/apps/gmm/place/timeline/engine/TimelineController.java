/*
 * Holds the timeline's shared state: the current place in baseStyle, busy and dirty flags, the
 * activity, and an executor that UndoListener and its snackbar tasks use. createViewModel wraps a
 * list of days with a TimelineAdjuster into a TimelineModel, and prependCurrentDay makes sure that
 * list starts with the current day.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineModel;
import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.ii;

import java.util.concurrent.Executor;

import org.b.a.ah;
import org.b.a.n;
import org.b.a.u;
import org.b.a.w;

public class TimelineController {
  public Place baseStyle = new PlaceMarkBuilder().build();
  public boolean isBusy = false;
  public boolean isDirty = false;
  private final TimelineFactory factory;
  public final Activity activity;
  public final Executor executor;

  public static final n DEFAULT_DURATION = n.e(1L);

  @f.b.a_2
  public TimelineController(
      Activity activity,
      TimelineFactory factory,
      Executor executor) {
    this.activity = activity;
    this.factory = factory;
    this.executor = executor;
  }

  public final TimelineModel createViewModel(
      en<TimelineDay> items, boolean hasMoreHistory, w today) {
    en<w> days = en.a(ii.a(items, TimelineDay::day));
    // Each value passes through TimelineFactory.checkNotNull tagged with its position, 1 to 3.
    TimelineEstimator estimator = TimelineFactory.checkNotNull(factory.estimatorProvider.a(), 1);
    en<w> stops = TimelineFactory.checkNotNull(days, 2);
    w target = TimelineFactory.checkNotNull(today, 3);
    TimelineAdjuster adjuster = new TimelineAdjuster(estimator, stops, target);
    return new TimelineModel(
        hasMoreHistory,
        items,
        adjuster);
  }

  static en<TimelineDay> prependCurrentDay(
      w now,
      ah countersHolder,
      en<TimelineDay> items,
      TimelineDateFormatter dateFormatter,
      TimeAgoFormatter timeAgoFormatter) {
    // Only the first item is compared with now, so a matching day further down does not stop a new
    // item from going in front. The new item carries the full and weekday-only day labels, the
    // year and a relative date from countersHolder.c(); formatted against now itself, these take
    // the today form and an empty year.
    if (items.isEmpty() || !now.equals(items.get(0).day())) {
      TimelineDay todayItem = TimelineDay.create(now,
          dateFormatter.formatDayLabel(now, now, false),
          dateFormatter.formatYear(now, now, false),
          dateFormatter.formatDayLabel(now, now, true),
          timeAgoFormatter.formatRelativeDate(countersHolder.c(), now, false),
          true);
      items = (en<TimelineDay>) ((eo) ((eo) en.g().b(todayItem)).a(items)).a();
    }
    return items;
  }

  /** Maps an instant to a date, using time zone data of {@link #baseStyle}. */
  public final ao<u, w> millisToTime = new MillisToTime(this);
}
