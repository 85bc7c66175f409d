/*
 * Formats a TimeInfo as departure time text, then, depending on the departure status and two
 * flags, adds a foreground color span and an absolute text size span.
 */
package com.google.android.apps.gmm.directions.transitdetails.segment.item;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.maps.proto.routing.DepartureStatus;
import com.google.maps.routing2.TimeInfo;

import javax.annotation.Nullable;

/** Departure time text with color. */
public final class DepartureTimeText {
  /**
   * Builds a departure time string, colored by the departure status.
   *
   * @return null if the time cannot be formatted.
   */
  @Nullable
  public static CharSequence buildDepartureStatusText(
      TimeInfo time, @Nullable DepartureStatus status, boolean assumeRealtime,
      boolean isInfrequent, Context context) {
    Integer colorResId = null;
    String departureTimeText =
        TimeFormatter.formatTimeProto(context, time);
    CharSequence result = departureTimeText;
    // An empty or null formatted time makes the method return null, whatever the status.
    if (!Strings.isNullOrEmpty(departureTimeText)) {
      // A null status is treated as UNKNOWN and goes through the same switch as any other value.
      status = status != null ? status : DepartureStatus.UNKNOWN;
      // Without assumeRealtime, ordinals 1 and 4 get the on-time color and ordinals 2 and 3 the
      // changed color; any other ordinal stays uncolored.
      if (!assumeRealtime) {
        switch (status.ordinal()) {
          case 1:
          case 4:
            colorResId = R.color.transit_resultdetails_ontime_departures;
            break;
          case 2:
          case 3:
            colorResId = R.color.transit_resultdetails_changed_departures;
            break;
          default:
            break;
        }
      } else {
        // With assumeRealtime, ordinals 1 to 4 all get the on-time color, so the changed color is
        // never used.
        switch (status.ordinal()) {
          case 1:
          case 2:
          case 3:
          case 4:
            colorResId = R.color.transit_resultdetails_ontime_departures;
            break;
          default:
            break;
        }
      }
      // Spans are added only when there is a color or the departure is infrequent; otherwise the
      // plain formatted String is returned.
      if (colorResId != null || isInfrequent) {
        SpannableHelper helper = new SpannableHelper(context.getResources());
        SpanBuilder departureTimeBuilder = new SpanBuilder(helper, result);

        if (colorResId != null) {
          int color = departureTimeBuilder.helper.resources.getColor(colorResId.intValue());
          departureTimeBuilder.styles.spans.add(new ForegroundColorSpan(color));
        }

        // Infrequent departures get a fixed text size taken from a dimension resource, and this
        // can be combined with a color.
        if (isInfrequent) {
          int textSize = departureTimeBuilder.helper.resources.getDimensionPixelOffset(
              R.dimen.directions_transitdetail_infrequent_time_text_size);
          departureTimeBuilder.styles.spans.add(new AbsoluteSizeSpan(textSize));
        }

        result = departureTimeBuilder.build("%s");
      }
    } else {
      result = null;
    }
    return result;
  }
}
