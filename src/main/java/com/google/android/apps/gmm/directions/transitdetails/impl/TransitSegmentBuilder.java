/*
 * Builds the pieces of a transit step's detail view from routing protos: header actions, the
 * occupancy icon and label, line icons and badges, stop-count and ride-duration text, platform
 * text, logging params and the coordinates of a step. Most methods are static and take a TripStep
 * plus a segment index into its transit details. Each missing sub-message is replaced with its
 * default instance before it is read. Only applyOccupancy uses instance state, reading the context
 * and server parameters; the constructor just stores its arguments. Results are either written
 * into a TransitDetailsModelBuilder or returned for callers to place in views.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.model.SegmentInfo;
import com.google.android.apps.gmm.directions.routes.occupancy.OccupancyFormatter;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.TransitSegmentModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.PixelSize;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.entity.OccupancyDetails;
import com.google.maps.proto.entity.OccupancyRate;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.LocationMessage;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.routing.StepDetails;
import com.google.maps.routing2.Transfer;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.proto.routing.TransitSegment;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Factory methods for building transit segment views.
 */
public final class TransitSegmentBuilder {
  /**
   * One shared medium-weight typeface span instance, reused for every styled run that
   * buildSegmentText produces.
   */
  private static final TypefaceSpan sansMediumSpan = new TypefaceSpan("sans-serif-medium");

  public final Context context;
  public final DefaultBase viewFactory;
  public final Clock clock;
  public final TransitSegmentModel callback;
  public final Waypoint stopPoint;
  public final TripLeg route;
  public final String mode;
  public final Executor executor;
  public final SegmentInfo segmentInfo;

  /**
   * Read only by applyOccupancy, where the showOccupancy flag of the transit pages parameters
   * decides whether any occupancy output is produced.
   */
  private final ServerParameters networkParams;

  public TransitSegmentBuilder(Activity activity, DefaultBase viewFactory, Clock clock,
      TransitSegmentModel segmentCallback, Executor executor,
      ServerParameters networkParams, TripLeg route, Waypoint stopPoint,
      String mode, SegmentInfo segmentInfo) {
    // The activity is kept as a plain Context; applyOccupancy uses it to resolve the occupancy
    // label.
    this.context = activity;
    this.viewFactory = viewFactory;
    this.clock = clock;
    this.route = route;
    this.stopPoint = stopPoint;
    this.mode = mode;
    this.segmentInfo = segmentInfo;
    this.callback = segmentCallback;
    this.executor = executor;
    this.networkParams = networkParams;
  }

  /**
   * Sets partOfTrip to true exactly when segmentIndex is the last of the step's transit segments,
   * and only in that case replaces the header action with one built from the arrival stop. For
   * example, with three segments only index 2 sets the header; indexes 0 and 1 leave headerAction
   * as it was.
   */
  static void applyLastSegmentState(TransitDetailsModelBuilder builder,
      TripStep step, int segmentIndex, Context context) {
    TransitRouteDetails transitRouteDetails = step.transitDetails;
    if (transitRouteDetails == null) {
      transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    }
    boolean isLastSegment = segmentIndex == transitRouteDetails.segments.size() - 1;
    builder.partOfTrip = isLastSegment;

    if (isLastSegment) {
      TransitRouteDetails arrivalDetails = step.transitDetails;
      if (arrivalDetails == null) {
        arrivalDetails = TransitRouteDetails.DEFAULT_INSTANCE;
      }
      // A step without an arrival stop still gets a header, built from the default address.
      Address2 destination = arrivalDetails.arrivalStop;
      if (destination == null) {
        destination = Address2.DEFAULT_INSTANCE;
      }
      builder.headerAction = TransitStepHeader.fromStep(context.getResources(), destination, false);
    }
  }

  /**
   * Sets the occupancy icon and label of the segment if the step reports an occupancy rate.
   */
  void applyOccupancy(TransitDetailsModelBuilder builder, TripStep step) {
    // When the flag is off, the builder is left untouched, even if the step carries occupancy
    // data.
    if (networkParams.getTransitPagesParameters().showOccupancy) {
      TransitRouteDetails transitRouteDetails = step.transitDetails;
      if (transitRouteDetails == null) {
        transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
      }
      LocationMessage message = transitRouteDetails.locationMessage;
      if (message == null) {
        message = LocationMessage.DEFAULT_INSTANCE;
      }
      // Only process occupancy data if it is available
      OccupancyRate occupancyRate = null;
      // The occupancy message is read only when bit 2 of the location message's hasBits is set,
      // and its rate only when bit 2 of the occupancy's own hasBits is set.
      if ((message.hasBits & 2) == 2) {
        OccupancyDetails occupancy = message.occupancy;
        if (occupancy == null) {
          occupancy = OccupancyDetails.DEFAULT_INSTANCE;
        }
        if ((occupancy.hasBits & 2) == 2) {
          OccupancyRate occupancyRateFromProto =
              OccupancyRate.forNumber(occupancy.rate);
          // A rate number that forNumber does not recognize maps to UNKNOWN. An UNKNOWN rate
          // leaves occupancyRate null, so no icon or label is set.
          if (occupancyRateFromProto == null) {
            occupancyRateFromProto = OccupancyRate.OCCUPANCY_RATE_UNKNOWN;
          }
          if (occupancyRateFromProto != OccupancyRate.OCCUPANCY_RATE_UNKNOWN) {
            occupancyRate = OccupancyRate.forNumber(occupancy.rate);
            if (occupancyRate == null) {
              occupancyRate = OccupancyRate.OCCUPANCY_RATE_UNKNOWN;
            }
          }
        }
      }
      // The icon and the label are always set together from the same rate.
      if (occupancyRate != null) {
        builder.trailingIcon = OccupancyFormatter.getIcon(occupancyRate);
        builder.label = OccupancyFormatter.getLabel(occupancyRate, context);
      }
    }
  }

  /** Builds the header of a stop; the first segment's header also carries the stop point. */
  static TransitStepHeader createDisplayItem(int segmentIndex, Address2 stationOrStopPlace,
      Waypoint stopPoint, @Nullable Runnable tapCallback, Ue3LoggingParams ue3Params,
      Context context) {
    // tapCallback may be null and is passed unchanged to whichever header factory is chosen.
    return segmentIndex == 0
        ? TransitStepHeader.fromStepOrStation(
            context.getResources(), stationOrStopPlace, true, stopPoint, ue3Params, tapCallback)
        : TransitStepHeader
            .fromStepWithAction(
                context.getResources(), stationOrStopPlace, true, ue3Params, tapCallback);
  }

  /**
   * @param preferStepLegs If this is set to true, will try to use the step leg lines first.
   * If step leg lines don't exist, will use the lines of the first transit segment.
   */
  static DirectionsView buildLineIcon(TripStep step, boolean preferStepLegs) {
    com.google.ag.ce<Leg> lines;
    StepDetails stepDetails = step.stepDetails;
    if (stepDetails == null) {
      stepDetails = StepDetails.DEFAULT_INSTANCE;
    }
    // Step lines win only when preferStepLegs is true and the list is non-empty. Otherwise the
    // lines come from segment 0, so the step must then have at least one transit segment.
    if (preferStepLegs && stepDetails.lines.size() > 0) {
      lines = stepDetails.lines;
    } else {
      TransitRouteDetails transitRouteDetails = step.transitDetails;
      if (transitRouteDetails == null) {
        transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
      }
      Transfer transfer = transitRouteDetails.segments.get(0).line;
      if (transfer == null) {
        transfer = Transfer.DEFAULT_INSTANCE;
      }
      lines = transfer.lines;
    }
    // The chosen lines are copied into an ImmutableList and turned into line icons drawn at
    // SVG_LIGHT size.
    return new DirectionsView(
        TransitStepUtil.lineIcons(ImmutableList.copyOf(lines)),
        PixelSize.SVG_LIGHT);
  }

  /**
   * Unlike buildLineIcon, this uses the lines of the segment at segmentIndex, which must be a
   * valid index into the step's segments. It hands the proto list to lineIcons directly rather
   * than an ImmutableList copy.
   */
  static DirectionsView buildStopIcon(TripStep step, int segmentIndex) {
    TransitRouteDetails transitRouteDetails = step.transitDetails;
    if (transitRouteDetails == null) {
      transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    }
    Transfer transfer = transitRouteDetails.segments.get(segmentIndex).line;
    if (transfer == null) {
      transfer = Transfer.DEFAULT_INSTANCE;
    }
    com.google.ag.ce<Leg> lines = transfer.lines;
    return new DirectionsView(TransitStepUtil.lineIcons(lines),
        PixelSize.SVG_LIGHT);
  }

  /**
   * @param preferStepLegs If this is set to true, will try to use the step leg lines first.
   * If step leg lines don't exist, will use the lines of the first transit segment.
   */
  static IconConfig buildLineBadge(TripStep step, boolean preferStepLegs) {
    // Line badge
    com.google.ag.ce<Leg> lines;
    StepDetails stepDetails = step.stepDetails;
    if (stepDetails == null) {
      stepDetails = StepDetails.DEFAULT_INSTANCE;
    }
    if (preferStepLegs && stepDetails.lines.size() > 0) {
      lines = stepDetails.lines;
    } else {
      TransitRouteDetails transitRouteDetails = step.transitDetails;
      if (transitRouteDetails == null) {
        transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
      }
      Transfer transfer = transitRouteDetails.segments.get(0).line;
      if (transfer == null) {
        transfer = Transfer.DEFAULT_INSTANCE;
      }
      lines = transfer.lines;
    }
    // Uses the same line choice as buildLineIcon, but the lines become badges wrapped in an
    // IconConfig.
    return new IconConfig(TransitStepUtil.lineBadges(
        ImmutableList.copyOf(lines)));
  }

  /**
   * Builds the stop count and ride duration text of a trip step.
   * @return null if neither the stop count nor the ride duration is available.
   */
  @Nullable
  static CharSequence buildSegmentText(TripStep step, int segmentIndex, Context context,
      boolean guidance) {
    Resources resources = context.getResources();
    StepDetails details = step.stepDetails;
    if (details == null) {
      details = StepDetails.DEFAULT_INSTANCE;
    }

    // With bit 16 of the step details' hasBits set, the text is only the approximate-duration
    // string. No segment is read, so segmentIndex is not checked in that case.
    if ((details.hasBits & 16) == 16) {
      // An approximate duration given with the step takes precedence.
      return resources.getString(
          R.string.TRANSIT_SEGMENT_TRANSIT_RIDE_APPROXIMATE_DURATION,
          details.approximateDuration);
    }

    TransitRouteDetails transitRouteDetails = step.transitDetails;
    if (transitRouteDetails == null) {
      transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    }

    String stopsText;
    // Stop counts appear only when the step details ask for them; segmentIndex must then be a
    // valid segment index.
    if (details.showStopCount) {
      TransitSegment segment = transitRouteDetails.segments.get(segmentIndex);
      // The count is the smaller of the intermediate stops plus one and the span of stop indexes.
      // For example, 4 intermediate stops with stop indexes 2 to 9 give min(5, 7) = 5 stops.
      int numStops = Math.min(
          transitRouteDetails.intermediateStops.size() + 1,
          segment.endStopIndex - segment.startStopIndex);
      stopsText = resources.getQuantityString(
          R.plurals.TRANSIT_NUM_STOPS, numStops, numStops);
    } else {
      stopsText = null;
    }
    Category rideDuration = transitRouteDetails.segments.get(segmentIndex).rideDuration;
    if (rideDuration == null) {
      rideDuration = Category.DEFAULT_INSTANCE;
    }
    String rideDurationText = null;
    // Duration text exists only when bit 1 of the ride duration's hasBits is set. It is formatted
    // with DAY_2 and flattened to a plain String, dropping any spans.
    if ((rideDuration.hasBits & 1) != 0) {
      rideDurationText = TimeFormatter.formatDurationSpanned(
          resources, rideDuration.seconds, DayCodes.DAY_2).toString();
    }

    // Both the stop count and the duration are known.
    if (stopsText != null && rideDurationText != null) {
      // In guidance mode the duration is first wrapped in the guidance approximate-duration string
      // and then bracketed.
      if (guidance) {
        rideDurationText =
            resources.getString(R.string.TRANSIT_GUIDANCE_APPROXIMATE_DURATION, rideDurationText);
      }
      // Produces "(duration)", for example "(12 min)". The capacity is the text length plus the
      // two brackets.
      String durationText = new StringBuilder(String.valueOf(rideDurationText).length() + 2)
          .append("(")
          .append(rideDurationText)
          .append(")")
          .toString();
      // The stops text gets the medium span. The stops-duration format string, itself styled
      // medium, is then filled with the styled stops and the bracketed duration.
      SpannableHelper helper = new SpannableHelper(resources);
      SpanBuilder stopsBuilder = new SpanBuilder(helper, stopsText);
      stopsBuilder.styles.spans.add(sansMediumSpan);
      SpannableStringBuilder styledStops = stopsBuilder.build("%s");
      SpanFormatter formatter = new SpanFormatter(helper,
          helper.resources.getString(
              R.string.TRANSIT_SEGMENT_TRANSIT_RIDE_STOPS_DURATION));
      SpanStyles formatStyles = new SpanStyles();
      formatStyles.spans.add(sansMediumSpan);
      formatter.styles.spans.addAll(formatStyles.spans);
      return formatter.format(styledStops, durationText).build("%s");
    } else if (stopsText != null) {
      SpanBuilder stopsBuilder = new SpanBuilder(new SpannableHelper(resources),
          resources.getString(R.string.TRANSIT_SEGMENT_TRANSIT_RIDE_STOPS, stopsText));
      stopsBuilder.styles.spans.add(sansMediumSpan);
      return stopsBuilder.build("%s");
    } else if (rideDurationText != null) {
      // When only the duration is known, the guidance flag picks which duration resource wraps it;
      // the result is styled medium.
      int transitRideDurationText =
          !guidance ? R.string.TRANSIT_SEGMENT_TRANSIT_RIDE_DURATION
                    : R.string.TRANSIT_GUIDANCE_SEGMENT_TRANSIT_RIDE_DURATION;
      SpanBuilder durationBuilder = new SpanBuilder(new SpannableHelper(resources),
          resources.getString(transitRideDurationText, rideDurationText.toString()));
      durationBuilder.styles.spans.add(sansMediumSpan);
      return durationBuilder.build("%s");
    }

    return null;
  }

  @Nullable
  static CharSequence buildPlatformText(Address2 stopPlace, Context context) {
    // Platform text is produced only when bit 128 of the stop's hasBits is set; otherwise the
    // result is null.
    if ((stopPlace.hasBits & 128) != 0) {
      return context.getString(
          R.string.TRANSIT_DETAILS_TRAIN_PLATFORM, stopPlace.platform);
    } else {
      return null;
    }
  }

  /**
   * Combines the given server event id with the step's ved. If both are empty and no client leaf
   * VE is set, it logs a warning but still returns the params.
   */
  static Ue3LoggingParams buildUe3Params(String serverEi, TripStep step) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverEi = serverEi;
    paramsBuilder.serverVed = step.ved;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.w("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /** Collects the coordinates of the step's route and of its departure and arrival stops. */
  static List<Coordinates> collectTransitLines(TripStep step) {
    // Coordinates are appended in order: the route's own coordinates, then the departure stop,
    // then the arrival stop. ImmutableList keeps duplicates, so a stop point that also lies on the
    // route appears twice.
    ImmutableList.Builder builder = ImmutableList.builder();

    RouteDetails routeDetails = step.routeDetails;
    if (routeDetails == null) {
      routeDetails = RouteDetails.DEFAULT_INSTANCE;
    }
    builder.addAll(routeDetails.coordinates);

    TransitRouteDetails transitDetails = step.transitDetails;
    if (transitDetails == null) {
      transitDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    }
    Address2 beginStop = transitDetails.departureStop;
    if (beginStop == null) {
      beginStop = Address2.DEFAULT_INSTANCE;
    }
    builder.addAll(beginStop.coordinates);

    Address2 endStop = transitDetails.arrivalStop;
    if (endStop == null) {
      endStop = Address2.DEFAULT_INSTANCE;
    }
    builder.addAll(endStop.coordinates);

    // The raw builder needs this cast back to the list type the method returns.
    return (ImmutableList) builder.build();
  }

  /** Intentionally does nothing. */
  static void warmUp() {}
}
