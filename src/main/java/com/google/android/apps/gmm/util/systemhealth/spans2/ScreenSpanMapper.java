/*
 * Turns a screen's EventId into a span tracker for that screen. A fixed table maps each known
 * EventId to a ScreenSpanType, whose event name and client feature are handed to the injected
 * SpanTrackerFactory. FragmentLifecycleListener calls createSpanForScreen for each ContextPayload
 * fragment and begins the returned span, so a null result means the screen is not timed.
 */
package com.google.android.apps.gmm.util.systemhealth.spans2;

import com.google.android.apps.gmm.util.systemhealth.spans.SpanScope;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanTrackerFactory;
import com.google.common.logging.EventCode;
import com.google.common.logging.EventId;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ScreenSpanMapper {

  /**
   * Built once in the static block and wrapped unmodifiable; it holds 21 entries, and every
   * ScreenSpanType constant is the value of exactly one of them.
   */
  private static final Map<EventId, ScreenSpanType> SCREEN_SPAN_TYPES;

  @Inject
  public SpanTrackerFactory spanFactory;

  @Inject
  public ScreenSpanMapper(SpanTrackerFactory spanFactory) {
    this.spanFactory = spanFactory;
  }

  static {
    Map<EventId, ScreenSpanType> m = new HashMap<>();
    m.put(EventCode.ADD_A_PLACE, ScreenSpanType.ADD_A_PLACE);
    m.put(EventCode.DIRECTIONS, ScreenSpanType.DIRECTIONS);
    m.put(EventCode.TRANSIT_TRIP, ScreenSpanType.TRANSIT_TRIP);
    m.put(EventCode.AGENCY_INFO, ScreenSpanType.AGENCY_INFO);
    m.put(EventCode.AROUND_ME, ScreenSpanType.AROUND_ME);
    m.put(EventCode.NAVIGATION_ARRIVAL, ScreenSpanType.NAVIGATION_ARRIVAL);
    m.put(EventCode.FREE_NAV, ScreenSpanType.FREE_NAV);
    m.put(EventCode.PLACE_LIST, ScreenSpanType.PLACE_LIST);
    m.put(EventCode.EDIT_PHOTO, ScreenSpanType.EDIT_PHOTO);
    m.put(EventCode.SEARCH_CAROUSEL, ScreenSpanType.SEARCH_CAROUSEL);
    m.put(EventCode.SEARCH_LIST, ScreenSpanType.SEARCH_LIST);
    m.put(EventCode.SEARCH_LOADING, ScreenSpanType.SEARCH_LOADING);
    m.put(EventCode.SEARCH_START_PAGE, ScreenSpanType.SEARCH_START_PAGE);
    m.put(EventCode.START_SCREEN, ScreenSpanType.START_SCREEN);
    m.put(EventCode.TRAFFIC_INCIDENT, ScreenSpanType.TRAFFIC_INCIDENT);
    m.put(EventCode.CONTRIBUTIONS, ScreenSpanType.CONTRIBUTIONS);
    m.put(EventCode.HOME_SCREEN, ScreenSpanType.HOME_SCREEN);
    m.put(EventCode.COMMUTE_DRIVING_IMMERSIVE, ScreenSpanType.COMMUTE_DRIVING_IMMERSIVE);
    m.put(EventCode.TRANSIT_COMMUTE_BOARD, ScreenSpanType.TRANSIT_COMMUTE_BOARD);
    m.put(EventCode.TRANSIT_STATION_PAGE, ScreenSpanType.TRANSIT_STATION_PAGE);
    m.put(EventCode.TRANSIT_LINE_PAGE, ScreenSpanType.TRANSIT_LINE_PAGE);
    SCREEN_SPAN_TYPES = Collections.unmodifiableMap(m);
  }

  @Nullable
  public final synchronized SpanTracker createSpanForScreen(@Nullable EventId screen) {
    // Null and unmapped screens both return null, so callers must check the result before
    // beginning a span.
    if (screen == null || SCREEN_SPAN_TYPES.get(screen) == null) {
      return null;
    }
    ScreenSpanType spanType = SCREEN_SPAN_TYPES.get(screen);
    // For example, EventCode.DIRECTIONS yields a tracker named DIRECTIONS_FRAGMENT for
    // ClientFeature.DIRECTIONS with SELF_MANAGED scope; registerSpan would not file that scope
    // under any activity, so the fragment listener has to end the span itself.
    return spanFactory.createSpanTracker(
        spanType.spanEventName,
        spanType.clientFeature,
        SpanScope.SELF_MANAGED,
        null,
        false);
  }
}
