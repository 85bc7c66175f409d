/*
 * Formats the text of walking, driving and transfer items. buildTransitSegmentText picks one of
 * two StringResources sets by travel mode and formats the distance and time of the route. When a
 * delay category is present it colors the time by traffic delay, then chooses a format string by
 * which values are available and applies a medium typeface. buildTransferText chooses between a
 * plain transfer string and one that names the platform.
 */
package com.google.android.apps.gmm.directions.transitdetails.segment.item;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.google.android.apps.gmm.directions.departure.RouteAttributes;
import com.google.android.apps.gmm.directions.routes.DelayColors;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.TrafficInfo;

import javax.annotation.Nullable;

/**
 * Builds the texts of walking, driving and transfer items.
 */
public final class TransitTextBuilder {

  /**
   * One span instance, shared by every styled run built in this class.
   */
  private static final TypefaceSpan sansMediumSpan = new TypefaceSpan("sans-serif-medium");
  /**
   * The arguments follow the StringResources constructor order: description, distance, duration,
   * duration with distance, and duration with distance and wait.
   */
  private static final StringResources walkStrings = new StringResources(
      R.string.TRANSIT_WALKING_DESCRIPTION, R.string.TRANSIT_SEGMENT_WALK_DISTANCE,
      R.string.TRANSIT_SEGMENT_WALK_DURATION, R.string.TRANSIT_SEGMENT_WALK_DURATION_DISTANCE,
      R.string.TRANSIT_SEGMENT_WALK_DURATION_DISTANCE_WAIT);
  /**
   * The driving set gives -1 as its last resource id.
   */
  private static final StringResources driveStrings = new StringResources(
      R.string.TRANSIT_DRIVE_DESCRIPTION, R.string.TRANSIT_SEGMENT_DRIVE_DISTANCE,
      R.string.TRANSIT_SEGMENT_DRIVE_DURATION, R.string.TRANSIT_SEGMENT_DRIVE_DURATION_DISTANCE, -1);

  /**
   * Builds the text for walking or driving segments, which include distance and duration
   * information.
   *
   * @return null if the route is neither a walking nor a driving route.
   */
  @Nullable
  public static CharSequence buildTransitSegmentText(
      RouteDetails routeDetails, DistanceFormatter distanceFormatter, Resources res,
      @Nullable Category subsection) {
    StringResources modeStringRes = null;
    // An unknown travel mode number is treated as DRIVE. Ordinal 0 then selects the driving
    // strings, ordinal 2 the walking strings, and any other ordinal makes the method return null.
    TravelMode travelMode = TravelMode.forNumber(routeDetails.travelMode);
    if (travelMode == null) {
      travelMode = TravelMode.DRIVE;
    }
    switch (travelMode.ordinal()) {
      case 0:
        modeStringRes = driveStrings;
        break;
      case 2:
        modeStringRes = walkStrings;
        break;
      default:
        break;
    }
    if (modeStringRes != null) {
      Origin origin = routeDetails.distance;
      if (origin == null) {
        origin = Origin.DEFAULT_INSTANCE;
      }
      // An empty formatted distance becomes null, so it counts as unknown below.
      String distanceString = Strings.emptyToNull(distanceFormatter
          .formatProtoDistance(origin, true, true, null, null).toString());
      String formattedTime = RouteAttributes.getFormattedTime(
          routeDetails, res, DayCodes.DAY_2);
      CharSequence timeText = formattedTime;
      // Delay coloring happens only when a time was formatted and bit 4 of the traffic info's
      // hasBits is set.
      if (formattedTime != null) {
        TrafficInfo trafficInfo = routeDetails.trafficInfo;
        if (trafficInfo == null) {
          trafficInfo = TrafficInfo.DEFAULT_INSTANCE;
        }
        if ((trafficInfo.hasBits & 4) == 4) {
          TrafficInfo trafficInfo2 = routeDetails.trafficInfo;
          if (trafficInfo2 == null) {
            trafficInfo2 = TrafficInfo.DEFAULT_INSTANCE;
          }
          // An unknown delay category number is treated as DELAY_NODATA. If DelayColors returns 0,
          // the time stays uncolored.
          Tags tag = Tags.forNumber(trafficInfo2.delayCategory);
          if (tag == null) {
            tag = Tags.DELAY_NODATA;
          }
          int delayColorAttr = DelayColors.getDelayColor(tag);
          if (delayColorAttr != 0) {
            SpannableHelper helper = new SpannableHelper(res);
            SpanBuilder timeBuilder = new SpanBuilder(helper, formattedTime);
            timeBuilder.styles.spans.add(new ForegroundColorSpan(res.getColor(delayColorAttr)));
            timeText = timeBuilder.build("%s");
          }
        }
      }
      // An empty time string counts as no duration.
      CharSequence durationText = !TextUtils.isEmpty(timeText) ? timeText : null;
      SpannableHelper helper = new SpannableHelper(res);
      CharSequence transitDetails;
      // With both values, the duration is styled medium and the distance is bracketed, for example
      // "(1.2 km)". Both then fill the duration-distance format, which is also styled medium.
      if (distanceString != null && durationText != null) {
        SpanBuilder durationBuilder = new SpanBuilder(helper, durationText);
        durationBuilder.styles.spans.add(sansMediumSpan);
        SpannableStringBuilder styledDuration = durationBuilder.build("%s");
        String bracketedDistance = new StringBuilder(String.valueOf(distanceString).length() + 2)
            .append("(")
            .append(distanceString)
            .append(")").toString();
        SpanFormatter formatter = new SpanFormatter(helper, helper.resources.getString(
            modeStringRes.durationDistanceRes));
        SpanStyles formatStyles = new SpanStyles();
        formatStyles.spans.add(sansMediumSpan);
        formatter.styles.spans.addAll(formatStyles.spans);
        transitDetails = formatter.format(styledDuration, bracketedDistance).build("%s");
      } else {
        // In the remaining cases, a duration without a distance uses the duration format, neither
        // value uses the plain description, and a distance without a duration uses the distance
        // format.
        if (distanceString == null || durationText != null) {
          if (distanceString == null && durationText != null) {
            transitDetails = new SpanFormatter(helper, helper.resources.getString(
                modeStringRes.durationRes))
                .format(durationText)
                .build("%s");
          } else {
            transitDetails = res.getString(modeStringRes.descriptionRes);
          }
        } else {
          transitDetails = new SpanFormatter(helper, helper.resources.getString(
              modeStringRes.distanceRes))
              .format(distanceString)
              .build("%s");
        }
        // Each of these single-value results is then wrapped whole in the medium span.
        SpanBuilder detailsBuilder = new SpanBuilder(helper, transitDetails);
        detailsBuilder.styles.spans.add(sansMediumSpan);
        transitDetails = detailsBuilder.build("%s");
      }
      return transitDetails;
    }
    return null;
  }

  /**
   * A null platformText selects the plain transfer string; otherwise the platform text is inserted
   * into the transfer-to-platform string.
   */
  public static String buildTransferText(
      @Nullable CharSequence platformText, Resources resources) {
    return platformText != null
        ? resources.getString(R.string.TRANSIT_DETAILS_TRANSFER_TO_PLATFORM, platformText)
        : resources.getString(R.string.TRANSIT_DETAILS_TRANSFER);
  }

}
