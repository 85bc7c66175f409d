/*
 * Builds one waypoint card per route waypoint, in route order, and exposes the cards as the items
 * of a route section. Each card after the first gets a duration for the leg that ends at it,
 * bolded and colored from that leg's traffic tags, and a card may also get a parking label. The
 * section's label and spanned label come from the second card, and its header tags come from the
 * first leg.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.menu.waypoints.WaypointViewModel;
import com.google.android.apps.gmm.directions.model.PageLoadListener;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.model.SpannedTextModel;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.common.a.ct;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.Tags;

import java.util.Arrays;
import java.util.List;
import javax.annotation.Nullable;

public final class DirectionsNudgeViewModel implements RouteSectionModel {

  private final en<SpannedTextModel> cards;
  private final Tags firstStep;

  public DirectionsNudgeViewModel(Route route, Context context,
      @Nullable final PageLoadListener pageLoadListener) {
    eh cardsBuilder = new eo<>();
    // These values are treated as running totals: offsets[k] is the cumulative duration up to the
    // end of leg k, which ends at waypoint k+1.
    int offsets[] = route.getCumulativeDurations(0.0);
    for (int i = 0; i < route.waypoints.length; i++) {
      Waypoint waypoint = route.waypoints[i];
      SpannableStringBuilder durationText = null;
      // Waypoint 0 has no incoming leg. A later waypoint gets a duration only while an offset
      // exists for its leg.
      if (i > 0 && i - 1 < offsets.length) {
        int stepIndex = i - 1;
        int size = route.legTags.size();
        // Leg i-1 must have tags; otherwise an IndexOutOfBoundsException with a formatted message
        // is thrown.
        if (stepIndex < 0 || stepIndex >= size) {
          String message;
          if (stepIndex < 0) {
            message = ct.a("%s (%s) must not be negative", "index", stepIndex);
          } else {
            if (size < 0) {
              throw new IllegalArgumentException("negative size: " + size);
            }
            message = ct.a("%s (%s) must be less than size (%s)", "index", stepIndex, size);
          }
          throw new IndexOutOfBoundsException(message);
        }
        Tags stepTags = route.legTags.get(i - 1);
        // A leg's time is the difference between neighbouring running totals. For example, offsets
        // {300, 900} give 300 for waypoint 1 and 600 for waypoint 2.
        int legDuration = i > 1 ? offsets[i - 1] - offsets[i - 2] : offsets[i - 1];
        Resources res = context.getResources();
        SpannableHelper builder = new SpannableHelper(res);
        SpanStyles durationStyle = new SpanStyles();
        durationStyle.spans.add(new StyleSpan(android.graphics.Typeface.BOLD));
        Spanned duration = TimeFormatter.formatDuration(res, legDuration, 2, durationStyle);

        // The traffic color comes from the leg's tags and is added as a foreground span around the
        // bold formatted duration.
        int trafficColor =
            res.getColor(TransitDisplays.getTrafficColorRes(stepTags, 0, false));
        SpanBuilder spanBuilder = new SpanBuilder(builder, duration);
        SpanStyles colorStyle = spanBuilder.styles;
        colorStyle.spans.add(new ForegroundColorSpan(trafficColor));
        spanBuilder.styles = colorStyle;
        durationText = spanBuilder.format("%s");
      }

      boolean showParkingLabel = false;
      // The origin never gets a parking label, and a flagged waypoint always does. An unflagged
      // waypoint gets one only when more than two waypoints are unflagged; for example, 4
      // waypoints with 1 flagged leave 3 unflagged, which is more than 2, so the label shows.
      if (i > 0) {
        if (!waypoint.flagged) {
          List<Waypoint> waypoints = Arrays.asList(route.waypoints);
          showParkingLabel =
              waypoints.size() - ParkingUtils.countFlagged(waypoints) > 2;
        } else {
          showParkingLabel = true;
        }
      }

      if (i == route.waypoints.length - 1) {}
      boolean isMyLocation = waypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION;
      cardsBuilder.b(
          new WaypointViewModel(i, context, isMyLocation,
              showParkingLabel, waypoint.getDisplayName(true), durationText, pageLoadListener));
    }
    cards = (en) cardsBuilder.a();
    // The route needs at least one entry in legTags.
    firstStep = route.legTags.get(0);
  }

  @Override
  public Tags getTransitHeader() {
    return firstStep;
  }

  @Override
  public en<SpannedTextModel> getItems() {
    return cards;
  }

  @Override
  @Nullable
  public Spanned getSpannedLabel() {
    // The second card, the first stop after the origin, supplies the label. With fewer than two
    // cards, null is returned.
    return cards.size() >= 2 ? cards.get(1).getSpanned() : null;
  }

  @Nullable
  @Override
  public String getLabel() {
    return cards.size() >= 2 ? cards.get(1).getLabel() : null;
  }
}
