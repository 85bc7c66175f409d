/*
 * Fills in a recent-place row's route duration once directions are ready. The duration text is
 * colored by the first route's traffic delay category. The row always gets placeInfo attached. The
 * span text is written to contentDescription and passed to ed.a only when a trip with at least one
 * route exists; otherwise nothing else changes.
 */
package com.google.android.apps.gmm.car.destinations;

import android.content.res.Resources;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationItemState;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.util.threading.Callback;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.curvular.ed;
import com.google.maps.proto.routing.DelayCategory;
import com.google.maps.proto.routing.DelayInfo;
import com.google.maps.routing2.TrafficInfo;

/** Fills in a recent place's route duration, colored by traffic delay, once directions arrive. */
final class DistanceSubtitleCallback implements Callback {
  private final CarDestinationItemState listItem;
  private final PlaceListItem placeInfo;

  DistanceSubtitleCallback(CarDestinationItemState listItem, PlaceListItem placeInfo) {
    this.listItem = listItem;
    this.placeInfo = placeInfo;
  }

  /**
   * The text argument is not read. All data comes from placeInfo's directions fetcher.
   */
  @Override
  public void onResult(Object text) {
    listItem.car = placeInfo;
    Trip trip =
        placeInfo.directionsFetcher != null && placeInfo.directionsFetcher.isReady()
            ? placeInfo.directionsFetcher.getTrip() : null;
    // Any missing piece, such as an absent or unready fetcher, null route data or zero routes,
    // leaves the row without duration text.
    if (trip != null && trip.routeData != null && trip.routeData.proto.routes.size() > 0) {
      Resources resources = listItem.context.getResources();
      Route2 firstRoute = placeInfo.getStep(0);
      // Formats the value TransitDisplays.getFare returns for the first step, using DAY_2.
      String distanceAndTime =
          TimeFormatter.formatDurationProto(
              resources, TransitDisplays.getFare(firstRoute), DayCodes.DAY_2).toString();
      TrafficInfo trafficInfo = firstRoute.details.trafficInfo;
      // Missing traffic or delay messages fall back to their default instances, so the bit test
      // below never hits null.
      DelayInfo delay = (trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo).delay;
      DelayCategory delayTag;
      // Bit 4 marks a known delay category.
      if (((delay == null ? DelayInfo.DEFAULT_INSTANCE : delay).bitField0_ & 4) != 4) {
        delayTag = DelayCategory.DELAY_NODATA;
      } else {
        TrafficInfo routeTraffic = firstRoute.details.trafficInfo;
        DelayInfo routeDelay =
            (routeTraffic == null ? TrafficInfo.DEFAULT_INSTANCE : routeTraffic).delay;
        delayTag = DelayCategory.forNumber(
            (routeDelay == null ? DelayInfo.DEFAULT_INSTANCE : routeDelay).category);
        // A category number with no matching enum constant is also treated as DELAY_NODATA.
        if (delayTag == null) {
          delayTag = DelayCategory.DELAY_NODATA;
        }
      }
      // CarStyles chooses the color for the delay tag, given gradientBlueStyle and resolved
      // against the row's context.
      int delayColor =
          CarStyles.getStyleForMode(delayTag, CarStyles.gradientBlueStyle).b(listItem.context);
      SpannableHelper spannableHelper = new SpannableHelper(resources);
      SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, distanceAndTime);
      SpanStyles styles = spanBuilder.styles;
      styles.spans.add(new ForegroundColorSpan(delayColor));
      spanBuilder.styles = styles;
      // A single ForegroundColorSpan covers the whole duration text, built through the %s format.
      listItem.contentDescription = spanBuilder.build("%s");
      ed.a(listItem);
    }
  }
}
