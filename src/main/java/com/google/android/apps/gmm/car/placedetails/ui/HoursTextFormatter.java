/*
 * Turns a place's OpenHours into the short status line for the car card. The status is resolved
 * with the stored clock, and its ordinal selects a string resource. Interval times are formatted
 * in the interval's own time zone. Strings reporting closed or a later opening become DayNightText
 * with separate day and night colors from CarStyles.hoursStatusStyle. Every other string becomes a
 * plain TextValue.
 */
package com.google.android.apps.gmm.car.placedetails.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.google.android.apps.gmm.base.views.daynight.DayNightText;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.af.hours.TimeInterval;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.drawable.TextValue;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** HoursTextFormatter wraps the hours parsing to display them in a car-specific context. */
public final class HoursTextFormatter {
  public final Context context;
  /**
   * The clock handed to OpenHours.getOpenStatus on every lookup.
   */
  public final Clock hoursKey;

  public HoursTextFormatter(Context context, Clock hoursKey) {
    this.context = context;
    this.hoursKey = hoursKey;
  }

  @Nullable
  public final TextSource getOpenStatusText(OpenHours hours) {
    // Stays null when getOpenStatus returns null or the status has no value, so callers must
    // handle a null result.
    TextSource text = null;
    // Starts true, and each branch that renders a plain string clears it. Colors therefore apply
    // only to ordinals 0, 2, 6, 7, 10, 11, 12, 13 and 18.
    boolean useStatusColors = true;
    OpenStatus status = hours.getOpenStatus(hoursKey);
    if (status != null && status.getStatus() != null) {
      CharSequence str;
      // Branches on the ordinal, so reordering the status constants changes which string each
      // status gets.
      switch (status.getStatus().ordinal()) {
        case 0:
          str = this.context.getString(R.string.PLACE_PERMANENTLY_CLOSED);
          break;
        case 2:
          str = this.context.getString(R.string.PLACE_CLOSED_TODAY);
          break;
        case 3:
        case 14:
          str = this.context.getString(R.string.OPEN_24_HOURS);
          useStatusColors = false;
          break;
        case 4:
        case 5:
        case 15:
          {
            // Open-until shows the end of the current interval. The millisecond end time is cut to
            // whole seconds, e.g. 90,500 ms becomes 90 s.
            TimeInterval interval = status.getCurrentInterval();
            str = this.context.getString(
                R.string.PLACE_OPEN_UNTIL, new Object[] {
                  TimeFormatter.formatTimeInZone(
                    this.context,
                    TimeUnit.MILLISECONDS.toSeconds(interval.endTime.getTimeInMillis()),
                    interval.timeZone)});
            useStatusColors = false;
            break;
          }
        case 6:
        case 7:
        case 11:
        case 12:
          {
            // Opens-at uses the start of the next interval rather than the current one.
            TimeInterval interval = status.getNextInterval();
            str = this.context.getString(
                R.string.PLACE_OPENS_AT, new Object[] {
                  TimeFormatter.formatTimeInZone(
                    this.context,
                    TimeUnit.MILLISECONDS.toSeconds(interval.startTime.getTimeInMillis()),
                    interval.timeZone)});
            break;
          }
        case 8:
        case 9:
          {
            // Closes-at also uses the current interval's end, like the open-until branch, but with
            // a different string.
            TimeInterval interval = status.getCurrentInterval();
            str = this.context.getString(
                R.string.PLACE_CLOSES_AT, new Object[] {
                  TimeFormatter.formatTimeInZone(
                    this.context,
                    TimeUnit.MILLISECONDS.toSeconds(interval.endTime.getTimeInMillis()),
                    interval.timeZone)});
            useStatusColors = false;
            break;
          }
        case 10:
        case 13:
          str = this.context.getString(R.string.PLACE_CLOSED_NOW);
          break;
        case 16:
          str = this.context.getString(R.string.PLACE_HOURS_UNKNOWN);
          useStatusColors = false;
          break;
        case 17:
          str = this.context.getString(R.string.PLACE_OPEN_NOW_HOURS_UNKNOWN);
          useStatusColors = false;
          break;
        case 18:
          str = this.context.getString(R.string.PLACE_CLOSED_NOW_HOURS_UNKNOWN);
          break;
        // Any ordinal not listed, including 1, yields a plain TextValue wrapping null. Clearing
        // the flag keeps the span code, which reads str.length(), from running with null.
        default:
          useStatusColors = false;
          str = null;
          break;
      }
      if (useStatusColors) {
        ColorStateList dayColors = CarStyles.hoursStatusStyle.dayColor.resolveColorStateList(this.context);
        // Day and night copies of the same string each get a TextAppearanceSpan over their full
        // length that sets only a color list; the pair is wrapped together in a DayNightText.
        SpannableString dayText = new SpannableString(str);
        dayText.setSpan(new TextAppearanceSpan(null, 0, -1, dayColors, null), 0, str.length(), 0);
        ColorStateList nightColors = CarStyles.hoursStatusStyle.nightColor.resolveColorStateList(this.context);
        SpannableString nightText = new SpannableString(str);
        nightText.setSpan(
            new TextAppearanceSpan(null, 0, -1, nightColors, null), 0, str.length(), 0);
        text = new DayNightText(new TextValue(dayText), new TextValue(nightText));
      } else {
        text = new TextValue(str);
      }
    }
    return text;
  }
}
