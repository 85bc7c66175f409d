/*
 * Builds the display model for one transit route result, computing nearly everything once in the
 * constructor from the route's details and leg steps. It produces the time texts, departure stop
 * text, the notice icon, a cancelled flag, grouped line-icon badges, a fare, a duration and
 * frequency text, and a footer. The getters mostly return these precomputed fields. The footer and
 * the header actions object are the only parts consulted at call time. refresh() renews the footer
 * data and then unbinds this model from its views.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.directions.departure.DepartureMinutesProvider;
import com.google.android.apps.gmm.directions.helpers.departure.RouteTimeFormatter;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.loader.PageParametersLoader;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsHeaderModel;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.apps.gmm.directions.requests.RouteRequest;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.avoidance.StepCard;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.MapPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.c.ou;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.PixelSize;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.protos.directions.DepartureInfo;
import com.google.maps.protos.directions.FareAmount;
import com.google.maps.protos.directions.FareInfo;
import com.google.maps.routing2.Leg;
import com.google.maps.protos.directions.LineIconType;
import com.google.maps.protos.directions.NoticeSeverity;
import com.google.maps.protos.directions.ReleaseStage;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.protos.directions.StopInfo;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.protos.directions.TripAvailability;
import com.google.maps.routing2.TripInfo;
import com.google.maps.protos.directions.TripTimes;
import com.google.maps.protos.fares.types.FareType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/*
 * Underlying model for a single transit trip result.
 */
public final class TransitStepDetails extends TravelModeSummaryModel implements DirectionsDetailedCardModel {
  /**
   * Icon for the notice with the lowest severity ordinal across all steps, or null when no notice
   * survives the release-stage filter.
   */
  @Nullable
  private final DrawableValue alertIcon;

  /**
   * Localized "every" text built from the route's frequency text; null when the frequency has no
   * text flag set.
   */
  @Nullable
  private final String frequencyText;

  /**
   * Formatted duration from the trip details, or its plain text when no duration is set.
   */
  @Nullable
  private final String stationName;

  /**
   * Stop-name text for the first transit step, with realtime wording when available; null without
   * a transit step or a stop name.
   */
  @Nullable
  private final CharSequence departsFromText;

  /**
   * The time range for this step; e.g., "2:24 PM - 3:30PM".
   */
  @Nullable
  private final CharSequence timeRangeText;

  /**
   * The departure to arrival range, or only the arrival time when that should be shown.
   */
  @Nullable
  private final String timeText;

  /**
   * Kept so getStartLabel can resolve its string after construction.
   */
  private final Context context;

  /**
   * The transit lines for this step.
   */
  private final List<DirectionsBadgeModel> transitLineGroups;

  /**
   * True only when the route's availability is present and equals CANCELLED; returned by isOpen().
   */
  private final boolean cancelled;

  /**
   * Stored exactly as passed; the constructor never reads it.
   */
  @Nullable
  public final MapPoint mapPoint;

  /**
   * The fare chosen for display, or null if none applies.
   */
  @Nullable
  private final FareInfo pageParameters;

  /**
   * Read once in the constructor to choose which fare types are loaded.
   */
  public final ServerParameters serverParameters;

  /**
   * Created at the end of the constructor with this card; serves as the header and drives isBusy
   * and isPreferred.
   */
  private final StationCardActions toggleState;

  /** Text for the footer "start" button. */
  public final String startButtonText;

  /** Data shown in the footer for this station card. */
  private final StationCardState footer;

  /**
   * Whether the trip details mark live departures; this selects the footer implementation.
   */
  private final boolean isCompact;

  /**
   * Holds the tracking policy passed in, unchanged.
   */
  public final TransitTrackingPolicy transitPlace;

  /**
   * Every display field is final and computed here, so a changed route needs a new instance; only
   * the footer can be updated later, through refresh().
   */
  public TransitStepDetails(DepartureViewParams departureViewParams,
      DepartureMinutesProvider departureMinutesProvider,
      DepartureListBuilder departureListBuilder,
      PreferenceStore preferenceStore,
      ServerParameters serverParameters,
      TransitTrackingPolicy transitTrackingPolicy,
      Context context,
      Route route,
      int index,
      @Nullable MapPoint mapPoint,
      boolean shouldShowArrivalTime,
      @Nullable RouteRequest originalRequest,
      PixelSize avatarSize,
      long timeNowMillis,
      long routeDurationMillis,
      @Nullable DetailsModel delegate,
      @Nullable TransitDirectionsController transitDirectionsController) {
    // The summary info is built from the same context and route that this model reads below.
    super(context, route, index, new RouteSummaryInfo(context, route), originalRequest,
        routeDurationMillis, delegate);
    this.context = context;
    this.mapPoint = mapPoint;

    // Stays null unless route details are flagged present and both departure and arrival times are
    // set.
    String timeText = null;
    // Bit 4 of the presence flags marks route details; each nested message falls back to its
    // DEFAULT_INSTANCE, so a missing level reads as empty rather than throwing.
    if ((route.details.presenceFlags & 4) == 4) {
      RouteDetails routeDetails = route.details.routeDetails;
      TripTimes tripTimes =
          (routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails).tripTimes;
      if (tripTimes == null) {
        tripTimes = TripTimes.DEFAULT_INSTANCE;
      }
      TimeInfo departureTime = tripTimes.departureTime;
      if (departureTime == null) {
        departureTime = TimeInfo.DEFAULT_INSTANCE;
      }
      TimeInfo arrivalTime = tripTimes.arrivalTime;
      if (arrivalTime == null) {
        arrivalTime = TimeInfo.DEFAULT_INSTANCE;
      }
      // Bit 1 on each TimeInfo marks that its epoch seconds are set; one missing time leaves
      // timeText null.
      if ((departureTime.presenceFlags & 1) != 0 && (arrivalTime.presenceFlags & 1) != 0) {
        // Each time is formatted in its own zone ID; Java's TimeZone.getTimeZone falls back to GMT
        // for an ID it does not recognize.
        timeText = shouldShowArrivalTime
            ? context.getString(R.string.ARRIVE_AT_TIME,
                TimeFormatter.formatTimeInZone(context, arrivalTime.epochSeconds, TimeZone.getTimeZone(arrivalTime.timeZoneId)))
            : TimeFormatter.formatTimeRange(context,
                departureTime.epochSeconds, TimeZone.getTimeZone(departureTime.timeZoneId),
                arrivalTime.epochSeconds, TimeZone.getTimeZone(arrivalTime.timeZoneId));
      }
    }
    this.timeText = timeText;

    // Only the first transit step feeds the departure text, even when the route has several.
    TransitInfo transitOnRoute = TransitDisplays.getFirstTransitStep(route);

    CharSequence departsFromText = null;
    if (transitOnRoute != null) {
      DepartureInfo departure = transitOnRoute.proto.departure;
      StopInfo stop = (departure == null ? DepartureInfo.DEFAULT_INSTANCE : departure).stop;
      String name = (stop == null ? StopInfo.DEFAULT_INSTANCE : stop).name;
      // An empty stop name leaves departsFromText null, whatever realtime data exists.
      if (!name.isEmpty()) {
        CharSequence realtimeText = TransitDisplays.getRealtimeText(
            context, departure == null ? DepartureInfo.DEFAULT_INSTANCE : departure);
        // Realtime text, when non-empty, is placed into a span-preserving template with the stop
        // name; otherwise the plain "departs from" string is used.
        if (realtimeText != null && realtimeText.length() != 0) {
          SpannableHelper helper = new SpannableHelper(context.getResources());
          departsFromText = new SpanFormatter(
              helper,
              helper.resources.getString(R.string.DEPARTS_AT_TIME_FROM))
              .withArguments(realtimeText, name)
              .format("%s");
        } else {
          departsFromText = context.getString(R.string.DEPARTS_FROM, name);
        }
      }
    }
    this.departsFromText = departsFromText;

    // Day labels are added to times that do not fall on the current day or on each other's day.
    String timeRangeText = null;
    // Unlike timeText, this range uses the trip's start and end times, not its departure and
    // arrival times.
    if ((route.details.presenceFlags & 4) == 4) {
      RouteDetails routeDetails = route.details.routeDetails;
      TripTimes tripTimes =
          (routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails).tripTimes;
      if (tripTimes == null) {
        tripTimes = TripTimes.DEFAULT_INSTANCE;
      }
      TimeInfo startTime = tripTimes.startTime;
      if (startTime == null) {
        startTime = TimeInfo.DEFAULT_INSTANCE;
      }
      TimeInfo endTime = tripTimes.endTime;
      if (endTime == null) {
        endTime = TimeInfo.DEFAULT_INSTANCE;
      }
      if ((startTime.presenceFlags & 1) != 0 && (endTime.presenceFlags & 1) != 0) {
        long startSeconds = startTime.epochSeconds;
        TimeZone startZone = TimeZone.getTimeZone(startTime.timeZoneId);
        long endSeconds = endTime.epochSeconds;
        TimeZone endZone = TimeZone.getTimeZone(endTime.timeZoneId);
        // The current instant is placed in the start time's zone, so the comparisons with now are
        // made in the start zone, while the end date keeps its own zone.
        DateTime now = new DateTime(timeNowMillis, DateTimeZone.forTimeZone(startZone));
        DateTime startDate = new DateTime(TimeUnit.SECONDS.toMillis(startSeconds),
            DateTimeZone.forTimeZone(startZone));
        DateTime endDate = new DateTime(TimeUnit.SECONDS.toMillis(endSeconds),
            DateTimeZone.forTimeZone(endZone));
        org.b.a.c_2 dayComparator = org.b.a.c_2.a;
        // Branches are tried in order: no labels, a label on the end only, a label on the start
        // only, then labels on both. The third branch is reached only when the start test against
        // now has already failed.
        if (dayComparator.compare(now, startDate) == 0
            && dayComparator.compare(now, endDate) == 0) {
          // The en dash (U+2013) separates the two times; for example, "2:24 PM – 3:30 PM".
          timeRangeText = String.format("%s \u2013 %s",
              TimeFormatter.formatTimeInZone(context, startSeconds, startZone),
              TimeFormatter.formatTimeInZone(context, endSeconds, endZone));
        } else if (dayComparator.compare(now, startDate) == 0) {
          timeRangeText = String.format("%s \u2013 %s (%s)",
              TimeFormatter.formatTimeInZone(context, startSeconds, startZone),
              TimeFormatter.formatTimeInZone(context, endSeconds, endZone),
              RouteTimeFormatter.formatDayLabel(endSeconds, endZone));
        } else if (dayComparator.compare(startDate, endDate) == 0) {
          timeRangeText = String.format("%s (%s) \u2013 %s",
              TimeFormatter.formatTimeInZone(context, startSeconds, startZone),
              RouteTimeFormatter.formatDayLabel(startSeconds, startZone),
              TimeFormatter.formatTimeInZone(context, endSeconds, endZone));
        } else {
          timeRangeText = String.format("%s (%s) \u2013 %s (%s)",
              TimeFormatter.formatTimeInZone(context, startSeconds, startZone),
              RouteTimeFormatter.formatDayLabel(startSeconds, startZone),
              TimeFormatter.formatTimeInZone(context, endSeconds, endZone),
              RouteTimeFormatter.formatDayLabel(endSeconds, endZone));
        }
      }
    }
    this.timeRangeText = timeRangeText;

    // Keeps the notice with the lowest severity ordinal, skipping beta-stage notices.
    ReleaseStage line = ReleaseStage.BETA;
    // Holds the stages to skip; only BETA is added here.
    Set<ReleaseStage> excludedNoticeTypes = new ou<>(line);
    NoticeSeverity priority = null;
    com.google.common.a.be rsNotice = null;
    // Walks every step of every leg; the kept notice depends on this order only when severities
    // tie.
    for (LegStep legStep : route.legSteps) {
      int k = legStep.leg.steps.size();
      for (int j = 0; j < k; j++) {
        RouteDetails stepDetails = legStep.getStep(j).proto.routeDetails;
        List<Coordinates> notices =
            (stepDetails == null ? RouteDetails.DEFAULT_INSTANCE : stepDetails).notices;
        for (Coordinates notice : notices) {
          // The stage filter applies only when bit 2 marks a release stage; a notice without one
          // is never skipped. An unknown stage number maps to UNKNOWN, which is not excluded.
          if ((notice.presenceFlags & 2) == 2) {
            ReleaseStage lineType = ReleaseStage.forNumber(notice.releaseStage);
            if (lineType == null) {
              lineType = ReleaseStage.UNKNOWN;
            }
            if (excludedNoticeTypes.contains(lineType)) {
              continue;
            }
          }

          // No severity flag means ALERT; a severity number that forNumber does not know becomes
          // INFORMATION.
          NoticeSeverity thisPriority =
              ((notice.presenceFlags & 1) != 0)
                  ? (NoticeSeverity.forNumber(notice.severity))
                  : NoticeSeverity.ALERT;
          if (thisPriority == null) {
            thisPriority = NoticeSeverity.INFORMATION;
          }

          // Summary text is preferred over detail text, and the text is null when neither flag is
          // set.
          String thisText = ((notice.presenceFlags & 4) == 4)
                ? notice.summaryText
                : (((notice.presenceFlags & 8) == 8)
                ? notice.detailText
                : null);

          // A strictly lower ordinal replaces the current choice, so among equal severities the
          // first one met wins.
          if (priority == null ||
              (thisPriority != null &&
                  thisPriority.compareTo(priority) < 0)) {
            priority = thisPriority;
            rsNotice = new com.google.common.a.be<>(thisPriority, thisText);
          }
        }
      }
    }
    // Only the severity of the kept pair selects the cached icon drawable.
    this.alertIcon = rsNotice != null
        ? AndroidResource.cachedDrawable(DrivingSideResolver.iconFor((NoticeSeverity) rsNotice.a))
        : null;

    boolean cancelled;
    // Bit 0x200 marks that availability is present; an unknown availability number counts as
    // AVAILABLE, so it never yields cancelled.
    if ((route.details.presenceFlags & 0x200) == 512) {
      TripAvailability availability = TripAvailability.forNumber(route.details.availability);
      if (availability == null) {
        availability = TripAvailability.AVAILABLE;
      }

      cancelled = availability == TripAvailability.CANCELLED;
    } else {
      cancelled = false;
    }
    this.cancelled = cancelled;

    // Without route details there are no line icons at all and the badge list is empty.
    if ((route.details.presenceFlags & 4) == 4) {

      // Separator icons split the line icons into groups; within a group, the first icon with an
      // image URL becomes the group's leading icon.
      List<List<Leg>> transitTrips;
      RouteDetails tripDetails = route.details.routeDetails;
      List<Leg> legsList =
          (tripDetails == null ? RouteDetails.DEFAULT_INSTANCE : tripDetails).lineIcons;
      // With icons, the first group exists before the loop. For example, [A, SEP, B, C] gives
      // [[A], [B, C]]. A leading separator gives an empty first group, and two separators in a row
      // give an empty middle group.
      if (legsList.isEmpty()) {
        transitTrips = ImmutableList.of();
      } else {
        transitTrips = new ArrayList<>();
        List<Leg> currentList = new ArrayList<>();
        transitTrips.add(currentList);
        for (Leg leg : legsList) {
          int t = LineIconType.fromValue(leg.iconType);
          // A result of 0 from fromValue is treated as UNSPECIFIED, so such an icon is kept as a
          // normal member, never as a separator.
          if (t == 0) {
            t = LineIconType.UNSPECIFIED;
          }
          // Separator icons are never added to any group; they only start a new one.
          if (t == LineIconType.SEPARATOR) {
            currentList = new ArrayList<>();
            transitTrips.add(currentList);
          } else {
            currentList.add(leg);
          }

        }
      }

      ImmutableList.Builder<DirectionsBadgeModel> transitGroupsBuilder = ImmutableList.builder();
      // Each group, even an empty one, becomes one StepCard, so the badge count is always the
      // number of separators plus one when icons exist.
      for (List<Leg> tripLegs : transitTrips) {
        ImmutableList.Builder<Leg> builder = ImmutableList.builder();
        IconConfig icon = null;
        for (Leg leg : tripLegs) {
          // Once an icon is chosen, later legs skip this search and go straight into the list.
          // Legs before it that lack a URL stay in the list. For example, [A(no URL), B(URL),
          // C(URL)] gives B's icon and legs [A, C].
          if (icon == null) {
            TripInfo transitDetails = TransitStepUtil.getTransitDetails(leg);
            // The URL comes from the transit details helper, while the agency ID, scale and
            // description below come from the leg's own tripInfo. Each of these is read only when
            // its presence bit (8, 0x10, 4) is set.
            String agencyIconUrl = (transitDetails != null)
                ? (((transitDetails.presenceFlags & 2) == 2) ? transitDetails.iconUrl : null)
                : null;
            if (agencyIconUrl != null) {
              String agencyId;
              if (((leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).presenceFlags & 8) == 8) {
                agencyId = (leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).agencyId;
              } else {
                agencyId = null;
              }

              com.google.common.base.Optional agencyIconScale;
              if (((leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).presenceFlags & 0x10) == 16) {
                Float scale = (leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).iconScale;
                agencyIconScale = com.google.common.base.Optional.of(scale);
              } else {
                agencyIconScale = com.google.common.base.Optional.absent();
              }

              String a11yDesc = (((leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).presenceFlags & 4) == 4)
                  ? (leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).contentDescription
                  : null;
              icon = new IconConfig(agencyIconUrl, avatarSize,
                  false, a11yDesc, agencyId, agencyIconScale);
              // The leg that supplied the icon is left out of the group's leg list so it is not
              // drawn twice.
              continue;
            }
          }

          builder.add(leg);
        }
        // A group with no URL-bearing leg gets a null icon.
        StepCard sc = new StepCard(icon, new DirectionsView(builder.build(), PixelSize.SVG_LIGHT));
        transitGroupsBuilder.add(sc);
      }
      this.transitLineGroups = transitGroupsBuilder.build();
    } else {
      this.transitLineGroups = ImmutableList.of();
    }

    Category transitLineName;
    // Bit 0x400 marks the travel-time category; the formatted duration wins over its plain text,
    // and neither flag leaves the primary text null.
    if ((route.details.presenceFlags & 0x400) == 1024) {
      transitLineName = route.details.travelTime;
      if (transitLineName == null) {
        transitLineName = Category.DEFAULT_INSTANCE;
      }
    } else {
      transitLineName = null;
    }
    String transitLineNameText = null;
    if (transitLineName != null) {
      if ((transitLineName.presenceFlags & 1) != 0) {
        transitLineNameText = TimeFormatter.formatDurationProto(context.getResources(),
            transitLineName.duration, DayCodes.DAY_2).toString();
      } else if ((transitLineName.presenceFlags & 2) == 2) {
        transitLineNameText = transitLineName.text;
      }
    }

    stationName = transitLineNameText;

    // The server flag decides whether IC-card fares are requested first; otherwise only regular
    // fares are asked for, with 0 in the second slot.
    pageParameters = serverParameters.getDirectionsPageParameters().icFaresEnabled
        ? PageParametersLoader.load(
          route.details,
          FareType.IC_CARD,
          FareType.REGULAR)
        : PageParametersLoader.load(
            route.details,
            FareType.REGULAR,
            0);

    String frequency = null;
    Category transitLineFrequency = route.details.frequency;
    // Only the text flag (bit 2) of the frequency is checked; a frequency carrying only other
    // fields produces no text.
    if (((transitLineFrequency == null ? Category.DEFAULT_INSTANCE : transitLineFrequency).presenceFlags & 2) == 2) {
      Category transitLineFrequency2 = route.details.frequency;
      frequency = context.getString(R.string.TRANSIT_EVERY,
          (transitLineFrequency2 == null ? Category.DEFAULT_INSTANCE : transitLineFrequency2).text);
    }
    this.frequencyText = frequency;

    isCompact = route.details.liveDepartures;
    // Live departures select the departure-card footer; otherwise a station-card footer backed by
    // the preference store is used.
    footer = isCompact
        ? new TransitDepartureCard(route, departureMinutesProvider, departureViewParams,
            departureListBuilder, transitDirectionsController) : new StationCardModel(
            route, departureViewParams, preferenceStore);
    // Refreshed once here so getDetails and the trailing-icon getters have data before any later
    // refresh call.
    footer.refresh(context);

    startButtonText =
        context.getString(R.string.PERSISTENT_FOOTER_START_BUTTON);
    this.serverParameters = serverParameters;

    // Built after every display field above is assigned.
    toggleState = new StationCardActions(this);

    this.transitPlace = transitTrackingPolicy;
  }

  @Override
  @Nullable
  public final String getPrimaryText() {
    return stationName;
  }

  @Override
  public final Boolean isSelectable() {
    // A route without a travel-time text or duration cannot be selected.
    return !TextUtils.isEmpty(stationName);
  }

  @Override
  @Nullable
  public final String getSecondaryText() {
    // The fare's amount text, read through the default instance when the amount is missing; null
    // when no fare was chosen.
    return pageParameters != null
      ? (pageParameters.amount == null ? FareAmount.DEFAULT_INSTANCE : pageParameters.amount).text
      : null;
  }

  @Override
  public final Boolean isPreferred() {
    // Requires both a chosen fare and the header actions being enabled.
    return (pageParameters != null) && toggleState.isEnabled();
  }

  @Override
  public final Boolean isBusy() {
    return toggleState.isEnabled();
  }

  @Override
  public final DirectionsHeaderModel getHeader() {
    return toggleState;
  }

  @Override
  public final Boolean isDismissible() {
    // Dismissible exactly when a fare was chosen.
    return pageParameters != null;
  }

  @Override
  public final Boolean isPrimary() {
    if (pageParameters == null) {
      return false;
    }
    // A fare type of 0 is read as UNSPECIFIED, so only an explicit IC_CARD type returns true.
    int fareType = FareType.fromValue(pageParameters.fareType);
    return (fareType == 0 ? FareType.UNSPECIFIED : fareType) == FareType.IC_CARD;
  }

  @Override
  @Nullable
  public final DrawableValue getStartIcon() {
    DefaultOptions options = DefaultOptions.DEFAULT;
    // A new drawable is built on every call, and it is the fare icon whether or not a fare exists.
    return new IconDrawable(
        new Object[] {R.raw.ic_ic_fare, options}, R.raw.ic_ic_fare, options);
  }

  @Override
  @Nullable
  public final String getStartLabel() {
    return context.getString(R.string.TRANSIT_FARE_IC_ICON_DESCRIPTION);
  }

  @Nullable
  @Override
  public final String getEndLabel() {
    return frequencyText;
  }

  @Override
  public final Boolean isIconVisible() {
    // Visible only when a frequency text exists, so it follows the same rule as getEndLabel.
    return !Strings.isNullOrEmpty(frequencyText);
  }

  @Override
  @Nullable
  public final DrawableValue getEndIcon() {
    return alertIcon;
  }

  @Override
  @Nullable
  public final DrawableValue getTrailingIcon() {
    // Asks the footer each time, so the result can change after refresh().
    return footer.getIcon();
  }

  @Override
  public final boolean hasTrailingIcon() {
    return footer.getIcon() != null;
  }

  @Override
  public final boolean isTrailingIconActive() {
    return footer.isIconActive();
  }

  @Override
  public final Boolean isOpen() {
    // Returns the cancelled flag from the availability check.
    return cancelled;
  }

  @Override
  @Nullable
  public final CharSequence getDetails() {
    // Footer text, which changes after refresh() like the trailing icon.
    return footer.getText();
  }

  @Override
  @Nullable
  public final String getAddress() {
    // Either the arrival-only text or the departure-to-arrival range, depending on the constructor
    // flag.
    return timeText;
  }

  @Override
  @Nullable
  public final CharSequence getSummary() {
    return departsFromText;
  }

  @Override
  @Nullable
  public final CharSequence getNote() {
    return timeRangeText;
  }

  @Override
  public final List<DirectionsBadgeModel> getBadges() {
    return transitLineGroups;
  }

  @Override
  public final boolean hasTransitDetails() {
    return true;
  }

  @Override
  public final void refresh(Context context) {
    // The footer is refreshed before the views are unbound, so the data is up to date when they
    // read it again.
    footer.refresh(context);
    CurvularViews.unbind(this);
  }

  @Override
  @Nullable
  public final DirectionsLabelModel getInfo() {
    // The cast is always valid because getDelegate returns null for any delegate that is not a
    // DirectionsLabelModel.
    return (DirectionsLabelModel) getDelegate();
  }

  @Override
  @Nullable
  public final DetailsModel getDelegate() {
    DetailsModel delegate = super.getDelegate();
    // A delegate of another type is hidden and reported as null.
    return delegate instanceof DirectionsLabelModel
        ? (DirectionsLabelModel) delegate
        : null;
  }
}
