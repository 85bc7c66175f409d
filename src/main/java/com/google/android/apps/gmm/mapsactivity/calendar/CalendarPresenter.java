/*
 * Backs one month page of the history calendar. It converts between the date picker's zero-based
 * months and the stored month, and reports the cached month data. On a day tap it logs a
 * visual-element code chosen from that month's steps, then hands the date to the view factory. The
 * two day lookups needed for that choice are built lazily from the cached window's segments and
 * stored on that window, so later taps on the same window reuse them. The listener field shares
 * this presenter's date and page cache, and drops the page when the month's data becomes absent.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.PageCache;
import com.google.android.apps.gmm.mapsactivity.api.SegmentQueryCallback;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryWindow;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.au.proto.Step2;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.logging.aq;
import com.google.maps.proto.BoundsMessage;

import java.util.Iterator;

import javax.annotation.Nullable;

import org.b.a.an;
import org.b.a.w;

/** Presents one month of the location history calendar. */
final class CalendarPresenter implements MonthViewModel {
  /**
   * Month this page shows. getViewState reads its year and month fields, and the listener passes
   * it to the page cache when dropping the page.
   */
  public final an date;
  /**
   * Cache slot whose source supplies the month window read by selectRange and getMonthData.
   */
  public final CacheEntry<an, LocationHistoryWindow> cache;
  public final PageCache pageCache;
  public final SubscriptionGroup<an, LocationHistoryWindow> loader;
  /**
   * Built during field initialization with this presenter. The listener only reads date and
   * pageCache when a cache update arrives, which is after construction has finished.
   */
  public final SegmentQueryCallback<an, LocationHistoryWindow> cacheListener = new CalendarCacheListener(this);
  private final com.google.android.libraries.curvular.action.ActionHandler<ViewModel, w> viewFactory;
  private final com.google.android.libraries.clock.Clock clock;
  private final EventLogger ue3Logger;
  private final ViewModel calendarRoot;
  private final Ue3LoggingParams ue3Params;

  public CalendarPresenter(an dateForMonth, ViewModel calendarRoot, SubscriptionGroup<an, LocationHistoryWindow> loader,
      CacheEntry<an, LocationHistoryWindow> cache, PageCache pageCache,
      com.google.android.libraries.curvular.action.ActionHandler<ViewModel, w> viewFactory,
      com.google.android.libraries.clock.Clock clock, EventLogger ue3Logger) {
    this.date = dateForMonth;
    this.calendarRoot = calendarRoot;
    this.cache = cache;
    this.pageCache = pageCache;
    this.loader = loader;
    this.viewFactory = viewFactory;
    this.clock = clock;
    this.ue3Logger = ue3Logger;
    {
      // The params are built once per page with a fixed leaf code. The empty-params check only
      // logs a message; the params are kept either way.
      aq leafVe = aq.apE;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = leafVe;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
        com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      ue3Params = params;
    }
  }

  @Override
  public final com.google.android.apps.gmm.base.views.datepicker.IntTriple getViewState() {
    // The calendar uses 0 based months, so the month is offset by -1.
    int[] ymd = date.b;
    // The day is always 0 here. For example, a stored month 3 reaches the picker as month 2.
    return new com.google.android.apps.gmm.base.views.datepicker.IntTriple(ymd[0], ymd[1] - 1, 0);
  }

  @Override
  public final DefaultInstanceHolder selectRange(Integer year, Integer month, Integer day) {
    // The calendar uses 0 based months, so the month is offset by +1.
    w date = new w(year, month + 1, day);
    // Today's date is needed for the future-day check. A null result throws rather than letting
    // the comparison run against nothing.
    w today = TimeConverter.today(clock);
    if (today == null) {
      throw new IllegalArgumentException("Partial cannot be null");
    }
    // Days in the future cannot be selected.
    if (date.a(today) <= 0) {
      // When the month's data is not loaded yet, no code is logged, but the view factory below is
      // still called.
      HistorySource<LocationHistoryWindow> source = cache.getSource();
      if (source.getData().isPresent()) {
        // Picks the logging code depending on whether this day has segments with or without data.
        LocationHistoryWindow window = source.getData().get();
        // The tapped date must fall in the cached window's month. A tap on any other month throws
        // IllegalArgumentException.
        Preconditions.checkArgument(window.interval.equals(new an(date)), "%s does not contain %s", window.interval, date);
        // First lookup: collects the day of each step that is flagged and has a positive duration.
        // Steps without a location use the default bounds, so they still yield a day.
        if (window.startIndex == null) {
          eh builder = new gc<>();
          for (Iterator<?> elem = window.segments.iterator(); elem.hasNext(); ) {
            SerializableProto elem2 = (SerializableProto) elem.next();
            Step2 step = (Step2) elem2.parseValue((dp) Step2.DEFAULT_INSTANCE.a(br.d, null), Step2.DEFAULT_INSTANCE);
            BoundsMessage bounds = step.location;
            if (bounds == null) {
              bounds = BoundsMessage.DEFAULT_INSTANCE;
            }
            CivilDate begin = CivilDate.of(bounds);
            if (step.flagged && step.duration > 0) {
              builder.b(begin.getDay());
            }
          }
          window.startIndex = (gb) builder.a();
        }
        aq code;
        // A day found in the first lookup logs apB. Otherwise, a day found among the unflagged
        // steps logs apD, and a day in neither logs apC.
        if (!window.startIndex.contains(date.a.u().a(date.b()))) {
          Preconditions.checkArgument(window.interval.equals(new an(date)), "%s does not contain %s", window.interval, date);
          // Second lookup: the days of every unflagged step, built lazily and stored on the window
          // like the first.
          if (window.rangeIndex == null) {
            eh builder = new gc<>();
            for (Iterator<?> elem = window.segments.iterator(); elem.hasNext(); ) {
              SerializableProto elem2 = (SerializableProto) elem.next();
              Step2 step = (Step2) elem2.parseValue((dp) Step2.DEFAULT_INSTANCE.a(br.d, null), Step2.DEFAULT_INSTANCE);
              BoundsMessage bounds = step.location;
              if (bounds == null) {
                bounds = BoundsMessage.DEFAULT_INSTANCE;
              }
              CivilDate begin = CivilDate.of(bounds);
              if (!step.flagged) {
                builder.b(begin.getDay());
              }
            }
            window.rangeIndex = (gb) builder.a();
          }
          if (!window.rangeIndex.contains(Integer.valueOf(date.a.u().a(date.b())))) {
            code = aq.apC;
          } else {
            code = aq.apD;
          }
        } else {
          code = aq.apB;
        }
        {
          // Same validity check as in the constructor. The params are logged even when it fires.
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = code;
          Ue3LoggingParams params = builder.build();
          if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          ue3Logger.logParams(params);
        }
      }
      // Runs for every past or present day, whether or not data is loaded. Future days skip it and
      // only return the holder.
      viewFactory.handle(calendarRoot, date);
    }
    // The same holder is returned whether or not the day was accepted.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final LocationHistoryWindow getMonthData() {
    HistorySource<LocationHistoryWindow> source = cache.getSource();
    // Null when the source has no data yet, which matches the Nullable annotation.
    LocationHistoryWindow result = source.getData().isPresent() ? source.getData().get() : null;
    return result;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
