/*
 * Supplies the title, subtitle and actions of a roadblock card about the trip's destination.
 * getTitle reads the destination placemark's opening-hours status at the clock's current time and
 * picks a reopens-at, closed, relocated or closes-at line. getSubtitle shows the arrival time as
 * the current time plus the duration of route 0. The card field is an AnimatedScrollValue whose
 * RoadblockCardListener cancels it and runs the primary action, as getIconStyle does;
 * getCloseIconStyle cancels it and runs the secondary action instead.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.roadblocks;

import android.content.Context;

import com.google.android.apps.gmm.base.defaults.AnimatedScrollValue;
import com.google.android.apps.gmm.base.placemarks.PlacemarkRef;
import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.af.hours.HoursStatus;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.af.hours.TimeInterval;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.util.a.cg;
import com.google.maps.proto.geo.travel.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.ListMessage;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Destination roadblocking view model.
 */
public final class DestinationRoadblock implements RoadblockViewModel {
  /**
   * Read by RoadblockCardListener, which cancels it before running the primary action.
   */
  public final AnimatedScrollValue card;

  public final RoadblockActions actions;

  private final Context context;
  private final Trip routeSource;
  private final PlaceListItem destination;
  private final Clock clock;
  /**
   * Returned unchanged by isFocused.
   */
  private final boolean enabled;

  public DestinationRoadblock(Context context,
      Trip routeSource,
      RoadblockActions actions,
      PlaceListItem destination,
      Clock clock,
      cg animationRunner,
      Executor mainThread,
      boolean enabled) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (routeSource == null) {
      throw new NullPointerException();
    }
    this.routeSource = routeSource;
    this.actions = actions;
    if (destination == null) {
      throw new NullPointerException();
    }
    this.destination = destination;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    this.enabled = enabled;
    // The listener gets this before the constructor returns, but it reads card and actions only
    // when getColor runs, and actions is already assigned above.
    card = new AnimatedScrollValue(
        new RoadblockCardListener(this),
        animationRunner,
        mainThread);
  }

  @Override
  public final Boolean isFocused() {
    return enabled;
  }

  @Override
  public final String getTitle() {
    // Stays empty when the destination has no placemark, so no hours status is looked up.
    String title = "";
    PlacemarkRef place = destination.placemark;
    if (place != null) {
      OpenStatus openStatus = place.getOpeningHours().getStatus(clock);
      HoursStatus status = openStatus.getStatus();
      // Statuses with a known reopening take their time from the start of the next opening
      // interval.
      if (status == HoursStatus.CLOSED_NOW_OPENED_EARLIER_WILL_REOPEN
          || status == HoursStatus.CLOSED_NOW_NOT_OPENED_EARLIER_WILL_REOPEN
          || status == HoursStatus.CLOSED_NOW_WILL_REOPEN
          || status == HoursStatus.OPENS_SOON) {
        String format = context.getString(R.string.CAR_DESTINATION_CLOSED_WILL_REOPEN);
        TimeInterval nextInterval = openStatus.getNextInterval();
        // Start times are in milliseconds but the formatter takes seconds, so a start of 7,200,000
        // ms becomes 7,200 s; it is shown in the interval's own time zone.
        title = String.format(format,
            TimeFormatter.formatTimeInZone(context,
                TimeUnit.MILLISECONDS.toSeconds(nextInterval.startTime.getTimeInMillis()),
                nextInterval.timeZone));
      } else if (status == HoursStatus.PERMANENTLY_CLOSED
          || status == HoursStatus.CLOSED_ALL_DAY
          || status == HoursStatus.CLOSED_FOR_DAY
          || status == HoursStatus.OPENS_SOON_NEXT_DAY) {
        // These statuses get a plain closed title with no time, including OPENS_SOON_NEXT_DAY.
        title = context.getString(R.string.CAR_DESTINATION_CLOSED);
      } else if (status == HoursStatus.RELOCATED) {
        title = context.getString(R.string.CAR_DESTINATION_RELOCATED);
      } else {
        // Every status not matched above, including any open one, falls through to a closes-at
        // title built from the end of the current interval.
        String format = context.getString(R.string.CAR_DESTINATION_CLOSES_SOON);
        TimeInterval currentInterval = openStatus.getCurrentInterval();
        title = String.format(format,
            TimeFormatter.formatTimeInZone(context,
                TimeUnit.MILLISECONDS.toSeconds(currentInterval.endTime.getTimeInMillis()),
                currentInterval.timeZone));
      }
    }
    return title;
  }

  @Override
  public final String getSubtitle() {
    String format = context.getString(R.string.CAR_DESTINATION_ETA);
    // Only the route at index 0 is used for the arrival time.
    Route route = routeSource.getRoute(0, context);
    int etaSecs;
    // Non-transit routes use their duration in seconds directly.
    if (route.travelMode != TravelMode.TRANSIT) {
      etaSecs = route.durationSeconds;
    } else {
      // Transit routes take their duration from the transit details.
      ListMessage transitSummary = route.details.tripInfo.transitSummary;
      // A null summary or category falls back to the default instance, so a missing transit detail
      // does not throw here.
      Category category =
          (transitSummary == null ? ListMessage.DEFAULT_INSTANCE : transitSummary).category;
      etaSecs = (category == null ? Category.DEFAULT_INSTANCE : category).seconds;
    }
    // Arrival is now plus duration in seconds: a clock of 5,000,900 ms gives 5,000 s (integer
    // division drops the 900 ms), and an ETA of 1,800 s makes 6,800 s passed to formatTimeOfDay.
    return String.format(format,
        TimeFormatter.formatTimeOfDay(context,
            etaSecs + clock.currentTimeMillis() / 1000L));
  }

  @Override
  public final DefaultInstanceHolder getIconStyle() {
    // Getting the icon style also cancels the card and fires the primary action, the same steps a
    // card click takes through RoadblockCardListener.
    card.cancel();
    actions.onPrimaryAction();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getCloseIconStyle() {
    // Same pattern as getIconStyle, but it fires the secondary action.
    card.cancel();
    actions.onSecondaryAction();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Dimensions getPromptAction() {
    // The animated card value doubles as the prompt action.
    return card;
  }
}
