/*
 * Builds a road-closures category for a major event from the event proto's route detail, doing all
 * the work in the constructor and keeping only the final results. The constructor folds each route
 * leg's distance interval into one interval through an IntervalBuilder, counts the legs'
 * instructions for the pluralized title, and wraps each leg as a subsection. It then picks a
 * description, map viewport, logging params and enabled flag. The getters return those stored
 * values unchanged. The click action lowers the bottom sheet and, when a viewport was found, fits
 * the map camera to it.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.util.EventDateFormatter;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCategory;
import com.google.android.apps.gmm.majorevents.viewmodel.RoadClosures;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;
import com.google.maps.fuel.RouteDetail;
import com.google.maps.fuel.RouteLeg;
import com.google.maps.fuel.RouteRequest;
import com.google.maps.fuel.SearchResult2;

import dagger.Lazy;

import java.util.List;

/** {@link EventCategory} displaying road closure details for an event. */
public final class RoadClosuresCard implements EventCategory {
  /**
   * One EventCardsGroup per route leg, in leg order; its size also picks the description format.
   */
  private final List<RoadClosures> cards;
  private final String description;
  /**
   * Null when the event has neither a polygon nor a time range, in which case the click action
   * leaves the camera alone.
   */
  private final LatLngBounds2 mapViewport;
  private final String title;
  private final Lazy<MapController> mapProvider;
  private final HomeBottomSheetView bottomSheet;
  private final boolean enabled;
  private final Ue3LoggingParams ue3Params;
  private final LayoutBounds layoutBounds;


  public RoadClosuresCard(Activity activity, Lazy<MapController> mapProvider,
      LayoutBounds layoutBounds, Clock clock, MajorEvent event, HomeBottomSheetView bottomSheet) {
    // Holds the combined interval of all legs. setEnd and setStart write into its message, and it
    // is read back both for the multi-day check and in createDescription.
    IntervalBuilder routeIntervalBuilder =
        (IntervalBuilder) (bl) Interval.DEFAULT_INSTANCE.a(br.e, null);
    List<RouteLeg> routes = getRouteDetail(event).legs;
    int roadClosures = 0;
    // With no legs the builder keeps no start or end and roadClosures stays 0, so the title uses
    // the plural form for zero.
    if (!routes.isEmpty()) {
      // Seeding from the first leg gives the comparisons below real values to start from; leg 0 is
      // visited again in the loop, where it cannot change them.
      Interval dateRange = routes.get(0).distance;
      if (dateRange == null) {
        dateRange = Interval.DEFAULT_INSTANCE;
      }
      setEnd(routeIntervalBuilder, dateRange.end);
      setStart(routeIntervalBuilder, dateRange.start);
      for (RouteLeg leg : routes) {
        Interval distanceInterval = leg.distance;
        if (distanceInterval == null) {
          distanceInterval = Interval.DEFAULT_INSTANCE;
        }
        // An end is only taken when flag bit 1 marks it present, and the smaller end wins; starts
        // use bit 2 and the larger start wins, so the result is the overlap of the legs. Example:
        // legs [100, 500] and [200, 300] give start 200 and end 300.
        if ((distanceInterval.flags & 1) != 0
            && distanceInterval.end < ((Interval) routeIntervalBuilder.b_3).end) {
          setEnd(routeIntervalBuilder, distanceInterval.end);
        }

        if ((distanceInterval.flags & 2) == 2
            && distanceInterval.start > ((Interval) routeIntervalBuilder.b_3).start) {
          setStart(routeIntervalBuilder, distanceInterval.start);
        }

        // The title count is the total number of instructions across all legs, not the number of
        // legs.
        roadClosures += leg.instructions.size();
      }
    }

    // Computed before the subsections because each EventCardsGroup receives this flag.
    boolean dateRangeInHeader =
        EventDateFormatter.isMultiDay((Interval) (bk) routeIntervalBuilder.L(), event);

    // Parse routes into RoadClosures objects.
    List<RouteLeg> legs = getRouteDetail(event).legs;
    eh closures = en.g();
    if (!legs.isEmpty()) {
      for (RouteLeg leg : legs) {
        closures.b(new EventCardsGroup(activity, event, leg, dateRangeInHeader));
      }
    }
    // Must be assigned before description, since createDescription reads cards.size().
    cards = (en) closures.a();

    title = activity.getResources()
        .getQuantityString(R.plurals.ROAD_CLOSURES_CARD_TITLE, roadClosures).trim();

    // If there's a route summary, use it instead of generating a road closures description.
    description = (getRouteDetail(event).mode & 8) == 8
        ? getRouteDetail(event).summary
        : createDescription(routeIntervalBuilder, event, clock, activity);

    // Polygon bounds take precedence over the time-range bounds.
    if (event.hasPolygon()) {
      mapViewport = event.getPolygonBounds();
    } else if (event.hasTimeRange()) {
      mapViewport = event.getBounds();
    } else {
      mapViewport = null;
    }

    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.ph;
    // The search result's title is only logged when bit 1 of its rank is set.
    if ((getSearchResult(event).rank & 1) != 0) {
      paramsBuilder.logParams = getSearchResult(event).title;
    }
    Ue3LoggingParams build = paramsBuilder.build();
    // The error is only logged; the params are stored and returned either way.
    if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ue3Params = build;

    // The card's enabled state mirrors the route detail's avoidTolls flag.
    enabled = getRouteDetail(event).avoidTolls;
    this.bottomSheet = bottomSheet;
    this.mapProvider = mapProvider;
    this.layoutBounds = layoutBounds;
  }

  /** Returns the event's route detail, or the default instance when it is not set. */
  private static RouteDetail getRouteDetail(MajorEvent event) {
    RouteRequest routeRequest = event.eventProto.routeRequest;
    RouteDetail routeDetail =
        (routeRequest == null ? RouteRequest.DEFAULT_INSTANCE : routeRequest).routeDetail;
    return routeDetail == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail;
  }

  /** Returns the event's search result, or the default instance when it is not set. */
  private static SearchResult2 getSearchResult(MajorEvent event) {
    SearchResult2 searchResult = event.eventProto.searchResult;
    return searchResult == null ? SearchResult2.DEFAULT_INSTANCE : searchResult;
  }

  /**
   * Sets bit 1 in flags together with the end, the bit the constructor loop tests before comparing
   * ends.
   */
  private static void setEnd(IntervalBuilder builder, long end) {
    builder.G();
    Interval interval = (Interval) builder.b_3;
    interval.flags |= 1;
    interval.end = end;
  }

  /**
   * Sets bit 2 in flags together with the start, matching the constructor loop's start check.
   */
  private static void setStart(IntervalBuilder builder, long start) {
    builder.G();
    Interval interval = (Interval) builder.b_3;
    interval.flags |= 2;
    interval.start = start;
  }

  /**
   * Creates the description string. A single road closure card only gets the date range;
   * otherwise the card date string is shown, with the date range unless the interval is
   * multi-day.
   */
  private String createDescription(
      IntervalBuilder intervalBuilder, MajorEvent event, Clock clock, Activity activity) {
    // The card string combines the search result's thumbnail field with the combined interval read
    // back from the builder.
    String cardDateString =
        EventDateFormatter.formatTimeRange(
            getSearchResult(event).thumbnail, (Interval) (bk) intervalBuilder.L(), activity,
            false);
    Interval interval = (Interval) (bk) intervalBuilder.L();
    // cards.size() is the leg count, so a single-leg event shows only the date range, whatever the
    // interval's length.
    return cards.size() == 1
        ? activity
            .getResources()
            .getString(
                R.string.ROAD_CLOSURES_CARD_DESCRIPTION_WITHOUT_TIME,
                EventDateFormatter.formatDateRange(interval, event, clock, activity))
        : EventDateFormatter.isMultiDay(interval, event)
            ? activity
                .getResources()
                .getString(
                    R.string.ROAD_CLOSURES_CARD_DESCRIPTION_WITH_DATE_IN_TIME, cardDateString)
            : activity
                .getResources()
                .getString(
                    R.string.ROAD_CLOSURES_CARD_DESCRIPTION_WITH_TIME,
                    EventDateFormatter.formatDateRange(interval, event, clock, activity),
                    cardDateString);
  }

  @Override
  public String getName() {
    return title;
  }

  @Override
  public List<RoadClosures> getSubsections() {
    return cards;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  @Override
  public ActionResult getClickAction() {
    // The sheet never moves up here: at current height 200 and collapsed height 300 it animates to
    // 200, at 500 it animates to 300.
    bottomSheet.animateToHeight(
        Math.min(bottomSheet.collapsedHeight, bottomSheet.getCurrentHeight()));
    // Without a viewport only the sheet moves; with one, the map is obtained from the lazy
    // provider only at this point and the viewport is fitted to the layout's content bounds.
    if (mapViewport != null) {
      MapController map = mapProvider.get();
      map.moveCamera(
          CameraUpdateFactory.fitRectBounds(mapViewport, layoutBounds.getContentBounds()));
    }
    return ActionResult.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return ue3Params;
  }

  @Override
  public String getDescription() {
    return description;
  }
}
