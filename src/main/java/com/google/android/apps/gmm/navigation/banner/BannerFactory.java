/*
 * Turns a navigation progress snapshot into a NavBanner of formatted, localized text for the
 * selected route. buildBanner reads the selected step's remaining time and distance, where -1
 * marks an unknown value, and fills a NavBannerBuilder with ETA, distance and duration strings. It
 * then picks one status case: destination reached, rerouting, guided step text, or a plain
 * rerouting fallback. The builder is built more than once along the way so that fields already set
 * can be read back and combined, and only the last build is returned. buildRoadText supplies the
 * road-name or signage text for guided steps, using the shared GuidedNavController and secondary
 * text color.
 */
package com.google.android.apps.gmm.navigation.banner;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.RouteStepUtil;
import com.google.android.apps.gmm.map.routing.trip.StepSignage;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.guidednav.cues.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.guidednav.format.GuidedNavUtils;
import com.google.android.apps.gmm.navigation.ui.guidednav.format.RoadNameParts;
import com.google.android.apps.gmm.navigation.ui.guidednav.format.RoadNameSource;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;
import com.google.maps.routing2.DistanceUnit;

import dagger.Lazy;
import javax.inject.Inject;

import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BannerFactory {
  /**
   * Maneuver icon size; buildBanner converts it to pixels with getPixelSize and passes the result
   * as the third ManeuverInfo argument.
   */
  public static final Dimension defaultStyle;
  public final Context context;
  /**
   * Resolved with get() only inside buildBanner, so no formatter is requested at construction; the
   * same Lazy is also handed to GuidedNavController.
   */
  private final Lazy<DistanceFormatter> formatterProvider;
  private final Clock clock;
  private final SpannableHelper resources;
  /**
   * Span set holding one bold StyleSpan, passed to the distance formatter so the remaining
   * distance renders bold.
   */
  private final SpanStyles boldStyle;
  private final GuidedNavController guidanceRenderer;
  /**
   * Color used for secondary road names and signage text, read once from resources at
   * construction.
   */
  private final int secondaryTextColor;

  /**
   * Dagger supplies every argument; resourceStore is only forwarded to GuidedNavController, while
   * the helper, bold style and color are derived once here and reused by each buildBanner call.
   */
  @Inject
  public BannerFactory(
      Application application,
      Lazy<DistanceFormatter> distanceFormatterProvider,
      Lazy<ResourceStore> resourceStore,
      Clock clock) {
    this.context = application;
    this.formatterProvider = distanceFormatterProvider;
    this.clock = clock;
    this.resources = new SpannableHelper(context.getResources());
    SpanStyles styles = new SpanStyles();
    styles.spans.add(new StyleSpan(Typeface.BOLD));
    this.boldStyle = styles;
    this.guidanceRenderer = new GuidedNavController(
        application, distanceFormatterProvider, resourceStore);
    this.secondaryTextColor = context.getResources().getColor(R.color.navigation_secondary_text);
  }

  static {
    // 48dp, packed in curvular's dimension encoding.
    defaultStyle = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 12289);
  }

  /**
   * Every progress value is read through steps[getSelectedIndex()], so the index must be valid for
   * that array and all values describe the selected route. Fields that no case sets keep the
   * builder's empty-string default.
   */
  public final NavBanner buildBanner(RerouteInfo rerouteInfo) {
    NavBannerBuilder builder = new NavBannerBuilder();

    RouteStep routeStep = rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()]
        .routeStep;
    Route route = rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()].route;
    int timeSeconds = rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()]
        .getRemainingSeconds();
    int distanceMeters = rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()]
        .remainingMeters;
    if (timeSeconds != -1) {
      // Despite its name this holds epoch seconds, so it can be added to timeSeconds:
      // 1,000,000,000 ms becomes 1,000,000 s, and 600 s remaining gives 1,000,600 s as the arrival
      // instant.
      long currentTimeMs = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
      String etaString = TimeFormatter.formatTimeOfDay(context, timeSeconds + currentTimeMs);
      SpannableStringBuilder etaShort = new SpanFormatter(resources,
          resources.resources.getString(R.string.ESTIMATED_TIME_OF_ARRIVAL_SHORT))
          .format(new Object[] { etaString }).build("%s");
      if (etaShort == null) {
        throw new NullPointerException();
      }
      // The short ETA string goes into arriveAtTime and the ARRIVE_AT_TIME string into etaText, so
      // readers of NavBanner find them under these field names.
      builder.arriveAtTime = etaShort;
      SpannableStringBuilder arriveAtTime = new SpanFormatter(resources,
          resources.resources.getString(R.string.ARRIVE_AT_TIME))
          .format(new Object[] { etaString }).build("%s");
      if (arriveAtTime == null) {
        throw new NullPointerException();
      }
      builder.etaText = arriveAtTime;
      SpanFormatter etaFormatter = new SpanFormatter(resources,
          resources.resources.getString(R.string.ESTIMATED_TIME_OF_ARRIVAL));
      // Only the time value gets the bold span, so the surrounding localized sentence stays
      // regular weight while the ETA inside it is bold.
      SpanBuilder boldEta = new SpanBuilder(resources, etaString);
      SpanStyles etaStyles = boldEta.styles;
      etaStyles.spans.add(new StyleSpan(Typeface.BOLD));
      boldEta.styles = etaStyles;
      SpannableStringBuilder etaText =
          etaFormatter.format(new Object[] { boldEta }).build("%s");
      if (etaText == null) {
        throw new NullPointerException();
      }
      builder.durationText = etaText;
    }
    if (distanceMeters != -1) {
      // Formatted in the route's own distance unit and stored in nextStepName, which the
      // duration-and-distance sentence below reads back.
      Spanned distanceSpan = formatterProvider.get().formatValueDistance(
          distanceMeters, route.distanceUnit, boldStyle, null);
      if (distanceSpan == null) {
        throw new NullPointerException();
      }
      builder.nextStepName = distanceSpan;
    }

    // Intermediate snapshot taken only so nextStepName can be read back; the builder keeps being
    // filled and is built again before returning.
    NavBanner banner = builder.build();

    if (timeSeconds != -1 && distanceMeters != -1) {
      // Reached only when both time and distance are known, so the combined sentence never shows
      // an empty half.
      Spanned duration = TimeFormatter.formatDurationSpanned(
          context.getResources(), timeSeconds, DayCodes.DAY_2);
      if (duration == null) {
        throw new NullPointerException();
      }
      builder.durationAndDistance = duration;

      // The formatted duration and the distance from the snapshot fill the destination template;
      // the result is stored in instructionDetail.
      SpannableStringBuilder durationAndDistance = new SpanFormatter(resources,
          resources.resources.getString(R.string.DURATION_AND_DISTANCE_TO_DESTINATION))
          .format(new Object[] { duration, banner.nextStepName }).build("%s");
      if (durationAndDistance == null) {
        throw new NullPointerException();
      }
      builder.instructionDetail = durationAndDistance;
    }

    // Each case below writes the same status text into both etaShort and roadName, except the
    // guided case, which fills several fields.
    if (rerouteInfo.isDestinationReached) {
      // The second waypoint is treated as the destination; a null waypoint falls back to the
      // generic destination-reached string.
      Waypoint destination = route.waypoints[1];
      String destinationText;
      if (destination == null) {
        destinationText = context.getString(R.string.DA_DESTINATION_REACHED);
      } else {
        destinationText = destination.getDisplayName(true);
      }
      if (destinationText == null) {
        throw new NullPointerException();
      }
      builder.etaShort = destinationText;
      if (destinationText == null) {
        throw new NullPointerException();
      }
      builder.roadName = destinationText;
    } else if (rerouteInfo.rerouting
        || !((rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()].isRouteStepValid
                && rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()].routeStep != null
                || !rerouteInfo.isFollowingRoute)
            && !GuidedNavUtils.isRerouteInProgress(rerouteInfo))) {
      // Reached when the rerouting flag is set, when GuidedNavUtils reports a reroute in progress,
      // or when the route is being followed but the selected step is invalid or has no routeStep.
      String rerouteText = context.getString(GuidedNavUtils.getRerouteStatusRes(rerouteInfo));
      if (rerouteText == null) {
        throw new NullPointerException();
      }
      builder.etaShort = rerouteText;
      if (rerouteText == null) {
        throw new NullPointerException();
      }
      builder.roadName = rerouteText;
    } else {
      if (routeStep != null) {
        DistanceUnit distanceUnit = route.distanceUnit;
        int distance = rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()]
            .distanceToStepMeters;
        boolean overviewVisible;
        // Steps farther than 4900 m count as long distance: 5000 gives true, exactly 4900 gives
        // false. The flag selects signage in the road text and is stored in ManeuverInfo.
        if (rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()].distanceToStepMeters
            > 4900) {
          overviewVisible = true;
        } else {
          overviewVisible = false;
        }

        if (routeStep == null) {
          throw new NullPointerException();
        }
        if (distanceUnit == null) {
          throw new NullPointerException();
        }
        // A separate builder collects the guided fields, which are then copied one by one into the
        // main builder with null checks.
        NavBannerBuilder guidedBuilder = new NavBannerBuilder();
        CharSequence primaryText = GuidedNavController.buildPrimaryText(
            context, formatterProvider.get(), distance, routeStep, distanceUnit);
        if (primaryText == null) {
          throw new NullPointerException();
        }
        guidedBuilder.etaShort = primaryText;

        // Stored without a null check here; a null value is caught when combinedText is copied
        // into the main builder below.
        CharSequence distanceText = GuidedNavController.buildDistanceText(
            context, routeStep, 1.0F);
        guidedBuilder.combinedText = distanceText;

        CharSequence instructionDetail = GuidedNavController.buildInstructionDetail(
            formatterProvider.get(), distance, distanceUnit);
        if (instructionDetail == null) {
          throw new NullPointerException();
        }
        guidedBuilder.distanceSpan = instructionDetail;

        // Multi-line road text that prefers signage only for long-distance steps.
        CharSequence roadNameText = buildRoadText(routeStep, false, overviewVisible);
        if (roadNameText == null) {
          throw new NullPointerException();
        }
        guidedBuilder.roadName = roadNameText;

        // Single-line road text that ignores signage, stored in primaryText.
        CharSequence turnIcon = buildRoadText(routeStep, true, false);
        if (turnIcon == null) {
          throw new NullPointerException();
        }
        guidedBuilder.primaryText = turnIcon;

        // Dimension-to-pixel conversion depends on the device density, so it is resolved per call
        // with the current context.
        int iconSize = defaultStyle.getPixelSize(context);
        guidedBuilder.laneInfo = new ManeuverInfo(routeStep, overviewVisible, iconSize);
        NavBanner guidedBanner = guidedBuilder.build();

        CharSequence etaShort = guidedBanner.etaShort;
        if (etaShort == null) {
          throw new NullPointerException();
        }
        builder.etaShort = etaShort;

        CharSequence combinedText = guidedBanner.combinedText;
        if (combinedText == null) {
          throw new NullPointerException();
        }
        builder.combinedText = combinedText;

        CharSequence distanceSpan = guidedBanner.distanceSpan;
        if (distanceSpan == null) {
          throw new NullPointerException();
        }
        builder.distanceSpan = distanceSpan;

        CharSequence roadName = guidedBanner.roadName;
        if (roadName == null) {
          throw new NullPointerException();
        }
        builder.roadName = roadName;

        primaryText = guidedBanner.primaryText;
        if (primaryText == null) {
          throw new NullPointerException();
        }
        builder.primaryText = primaryText;

        builder.laneInfo = guidedBanner.laneInfo;

        // Second snapshot, so the fields copied above can be read back and composed into turnIcon.
        NavBanner daBanner = builder.build();
        // Composition of turnIcon depends on which values are known: both gives etaShort, blank
        // line, instructionDetail, then durationText; distance only pairs etaShort with the
        // distance text; time only pairs it with durationText; neither leaves etaShort alone.
        if (distanceMeters != -1) {
          if (timeSeconds != -1) {
            CharSequence combined = new SpanFormatter(resources, "{0}\n\n{1}\n{2}")
                .format(new Object[] {
                    daBanner.etaShort, daBanner.instructionDetail, daBanner.durationText })
                .build("%s");
            if (combined == null) {
              throw new NullPointerException();
            }
            builder.turnIcon = combined;
          } else {
            CharSequence combined = new SpanFormatter(resources, "{0}\n\n{1}")
                .format(new Object[] { daBanner.etaShort, daBanner.nextStepName })
                .build("%s");
            if (combined == null) {
              throw new NullPointerException();
            }
            builder.turnIcon = combined;
          }
        } else if (timeSeconds != -1) {
          CharSequence combined = new SpanFormatter(resources, "{0}\n\n{1}")
              .format(new Object[] { daBanner.etaShort, daBanner.durationText })
              .build("%s");
          if (combined == null) {
            throw new NullPointerException();
          }
          builder.turnIcon = combined;
        } else {
          CharSequence etaShort2 = daBanner.etaShort;
          if (etaShort2 == null) {
            throw new NullPointerException();
          }
          builder.turnIcon = etaShort2;
        }
      } else {
        // Not rerouting but the selected step has no routeStep, as can happen when the route is
        // not being followed; a generic rerouting message is shown.
        String reroutingText = context.getString(R.string.DA_REROUTING);
        if (reroutingText == null) {
          throw new NullPointerException();
        }
        builder.etaShort = reroutingText;
        if (reroutingText == null) {
          throw new NullPointerException();
        }
        builder.roadName = reroutingText;
      }
    }

    // Falls back from the localized name to the label, then to the display name.
    Waypoint nextWaypoint = route.waypoints[1];
    String nextStepName = nextWaypoint.getDisplayName(context.getResources());
    if (nextStepName == null) {
      nextStepName = nextWaypoint.getLabel();
      if (nextStepName == null) {
        nextStepName = nextWaypoint.getDisplayName(true);
      }
    }
    if (nextStepName == null) {
      throw new NullPointerException();
    }
    // Set on every path, including the destination-reached and rerouting cases.
    builder.distanceText = nextStepName;

    // This final build includes every field set after the intermediate snapshots.
    return builder.build();
  }

  /**
   * When signage is ignored or not found, returns road names from the step: the first formatted
   * primary name, with the first secondary name appended after a space unless singleLine. Primary
   * "Main St" and secondary "US-1" give "Main St US-1", or "Main St" on one line. With no primary
   * names it returns the step instruction; otherwise the formatted signage.
   */
  public final CharSequence buildRoadText(
      RouteStep routeStep, boolean singleLine, boolean checkSignage) {
    CharSequence first;
    StepSignage signage = RouteStepUtil.findSignage(routeStep);
    if (!checkSignage || signage == null) {
      RoadNameParts parts = GuidedNavController.splitRoadNames(routeStep, RoadNameSource.ALL);

      CharSequence first2;
      if (!parts.primaryNames.isEmpty()) {
        List<CharSequence> primary = guidanceRenderer.formatRoadNames(
            parts.primaryNames, 1, Integer.MAX_VALUE, null, parts.primaryTypes, true,
            secondaryTextColor, false, 1.0F, 1.0F, 1.0F, null);
        Iterator<CharSequence> it = primary.iterator();
        // An empty formatted list yields an empty string rather than an exception.
        first2 = it.hasNext() ? it.next() : "";
        if (!singleLine) {
          List<CharSequence> secondary = guidanceRenderer.formatRoadNames(
              parts.secondaryNames, 1, Integer.MAX_VALUE, null, parts.secondaryTypes, true,
              secondaryTextColor, false, 1.0F, 1.0F, 1.0F, null);
          CharSequence second = (it = secondary.iterator()).hasNext() ? it.next() : "";
          // An empty secondary name is skipped so no trailing space is added.
          if (!TextUtils.isEmpty(second)) {
            first2 = TextUtils.concat(first2, " ", second);
          }
        }
      } else {
        // Step instruction is used when no road names are available.
        first2 = routeStep.instruction;
      }
      first = first2;
    } else {
      first = guidanceRenderer.formatSignage(signage, false, secondaryTextColor, 1.0F, 1.0F);
    }
    return first;
  }
}
