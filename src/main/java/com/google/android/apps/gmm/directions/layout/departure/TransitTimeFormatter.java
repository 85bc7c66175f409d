/*
 * Turns departure and arrival times into display text, spans, content descriptions and flags. Most
 * public methods resolve their argument into an ad provider, pair it with a binder class and pass
 * both to j_2 together with a fresh result object, which they return. The context-based helpers
 * compute text directly: a duration is cut into whole minutes and placed in a past, now or future
 * category, and each category has its own DepartureTextFormatter. Clock times are built from the
 * device's time pattern, with the am/pm marker sized separately from the digits.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.RelativeSizeSpan;

import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.text.SpanStyle;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.aa;
import com.google.android.libraries.curvular.node.ab;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.g.i_2;
import com.google.android.libraries.curvular.g.j_2;

import java.text.SimpleDateFormat;

import org.b.a.ag;
import org.b.a.ah;

/**
 * Utility methods related to formatting a transit time in various formats and styles.
 */
@SuppressLint("UseValueOf")
public final class TransitTimeFormatter {
  /**
   * Line separator of the platform.
   *
   * @see System#getProperty
   */
  private static final String LINE_SEPARATOR = System.getProperty("line.separator", "\n");

  /**
   * Line separator, {0}, line separator; the capacity is exactly that length, e.g. 5 for a "\n"
   * separator. formatClockTimeScaled puts this in place of the am/pm letter so the marker sits on
   * its own line.
   */
  private static final String PLACEHOLDER_TEMPLATE =
      new StringBuilder(3 + LINE_SEPARATOR.length() * 2)
          .append(LINE_SEPARATOR)
          .append("{0}")
          .append(LINE_SEPARATOR)
          .toString();

  /**
   * One shared formatter per category, handed out by getStyleForDeparture; only STYLE_NOW is
   * public.
   */
  private static final DepartureTextFormatter STYLE_PAST = new PastDepartureFormatter();

  public static final DepartureTextFormatter STYLE_NOW = new StandaloneDepartureFormatter();

  private static final DepartureTextFormatter STYLE_FUTURE = new FutureDepartureFormatter();

  /**
   * Gets the text scale for the given departure.
   *
   * @param departureTime the departure time
   * @return the scale factor to apply to the relative time text, or {@code 1f} to leave the size as
   *         is
   */
  public static float getTextScale(ag departureTime) {
    DepartureTextFormatter formatter = getStyleForDeparture(departureTime);
    // A null style, for a category outside the three cases, leaves the text size unchanged at 1f.
    return formatter == null ? 1f : formatter.getScale();
  }

  @f.a.a_2
  public static CharSequence formatClockTime(@f.a.a_2 ah time) {
    // The same resolution is repeated in seven other public methods below. A null time skips j_2.b
    // and is wrapped in aa, an ad result is used as is, and an i_2 is wrapped in ab. Any other
    // result throws IllegalArgumentException.
    Object binding;
    if (time != null) {
      binding = j_2.b(time);
    } else {
      binding = null;
    }
    ad provider;
    if (binding == null) {
      provider = new aa<>(time);
    } else if (binding instanceof ad) {
      provider = (ad) binding;
    } else {
      if (!(binding instanceof i_2)) {
        throw new IllegalArgumentException("Can't handle: " + binding);
      }
      provider = new ab<>((i_2) binding);
    }
    // Fresh instance that the binding is attached to.
    String result = new String();
    TimeTextBinder binder = new TimeTextBinder(provider);
    // The same String instance handed to j_2.a is what this method returns.
    j_2.a.a(j_2.a(result), binder);
    return result;
  }

  @f.a.a_2
  public static CharSequence formatClockTimeWithRatio(@f.a.a_2 ah time) {
    Object binding;
    if (time != null) {
      binding = j_2.b(time);
    } else {
      binding = null;
    }
    ad provider;
    if (binding == null) {
      provider = new aa<>(time);
    } else if (binding instanceof ad) {
      provider = (ad) binding;
    } else {
      if (!(binding instanceof i_2)) {
        throw new IllegalArgumentException("Can't handle: " + binding);
      }
      provider = new ab<>((i_2) binding);
    }
    String result = new String();
    // Same flow as formatClockTime, but with ScaledTimeTextBinder and the fixed factor 1.8461539f.
    ScaledTimeTextBinder binder = new ScaledTimeTextBinder(provider, 1.8461539f);
    j_2.a.a(j_2.a(result), binder);
    return result;
  }

  @f.a.a_2
  public static CharSequence formatClockTimeWithRelativeSpan(@f.a.a_2 ah time) {
    Object binding;
    if (time != null) {
      binding = j_2.b(time);
    } else {
      binding = null;
    }
    ad provider;
    if (binding == null) {
      provider = new aa<>(time);
    } else if (binding instanceof ad) {
      provider = (ad) binding;
    } else {
      if (!(binding instanceof i_2)) {
        throw new IllegalArgumentException("Can't handle: " + binding);
      }
      provider = new ab<>((i_2) binding);
    }
    String result = new String();
    // Same resolution and result handling as formatClockTime, with EmphasizedTimeTextBinder as the
    // binder.
    EmphasizedTimeTextBinder binder = new EmphasizedTimeTextBinder(provider);
    j_2.a.a(j_2.a(result), binder);
    return result;
  }

  @f.a.a_2
  public static DepartureTextFormatter getStyleForDeparture(ag dateTime) {
    // Departure categories are numbered from 1.
    switch (getDepartureCategory(dateTime) - 1) {
      // Any category other than these three yields null; getTextScale then falls back to 1f, and
      // the text helpers return null or 0.
      case 0:
        return STYLE_PAST;
      case 1:
        return STYLE_NOW;
      case 2:
        return STYLE_FUTURE;
      default:
        break;
    }
    return null;
  }

  public static CharSequence formatRelativeTimeSpanned(@f.a.a_2 ag departureTime) {
    Object binding;
    if (departureTime != null) {
      binding = j_2.b(departureTime);
    } else {
      binding = null;
    }
    ad provider;
    if (binding == null) {
      provider = new aa<>(departureTime);
    } else if (binding instanceof ad) {
      provider = (ad) binding;
    } else {
      if (!(binding instanceof i_2)) {
        throw new IllegalArgumentException("Can't handle: " + binding);
      }
      provider = new ab<>((i_2) binding);
    }
    String result = new String();
    // DateTextBinder receives the resolved provider; everything else matches formatClockTime.
    DateTextBinder binder = new DateTextBinder(provider);
    j_2.a.a(j_2.a(result), binder);
    return result;
  }

  @f.a.a_2
  static CharSequence formatRelativeTimeText(Context context, ag departureTime) {
    Resources resources = context.getResources();
    SpannableHelper helper = new SpannableHelper(resources);

    // Truncating division: 119999 becomes 1 and -59999 becomes 0, so less than a minute either way
    // counts as zero. departureTime must be non-null here because it is dereferenced without a
    // check.
    int departureMinutes = (int) (departureTime.a().b / 60000L);
    DepartureTextFormatter formatter = getStyleForDeparture(departureTime);
    if (formatter != null) {
      // The formatter picks both the template and the text substituted into its placeholder from
      // the same minute count.
      String pivotString = formatter.getPlaceholderText(context, departureMinutes);
      String nowString = formatter.getNowText(context, departureMinutes);
      float emphasis = formatter.getScale();
      SpanFormatter spanFormatter = new SpanFormatter(helper, pivotString);
      Object[] args = new Object[1];
      SpanBuilder nowPart = new SpanBuilder(helper, nowString);
      SpanStyle nowStyle = nowPart.style;
      // Only the substituted part gets the formatter's scale; the template text around it keeps
      // its size.
      nowStyle.spans.add(new RelativeSizeSpan(emphasis));
      nowPart.style = nowStyle;
      args[0] = nowPart;
      SpannableStringBuilder relativeTimeString = spanFormatter.format(args).build("%s");
      return relativeTimeString;
    }
    // No style for this category means no text.
    return null;
  }

  public static CharSequence formatRelativeTimeWithRatio(@f.a.a_2 ag departureTime) {
    Object binding;
    if (departureTime != null) {
      binding = j_2.b(departureTime);
    } else {
      binding = null;
    }
    ad provider;
    if (binding == null) {
      provider = new aa<>(departureTime);
    } else if (binding instanceof ad) {
      provider = (ad) binding;
    } else {
      if (!(binding instanceof i_2)) {
        throw new IllegalArgumentException("Can't handle: " + binding);
      }
      provider = new ab<>((i_2) binding);
    }
    String result = new String();
    // DateResourcesBinder variant; resolution and result handling match formatClockTime.
    DateResourcesBinder binder = new DateResourcesBinder(provider);
    j_2.a.a(j_2.a(result), binder);
    return result;
  }

  @f.a.a_2
  static CharSequence getRelativeTimeContentDescription(Resources resources,
      ag departureTime) {
    if (departureTime != null) {
      // The absolute value makes a past departure read as a positive count: -5 minutes gives 5,
      // which picks the plural form and also fills the text.
      int minutes = (int) Math.abs(departureTime.a().b / 60000L);
      switch (getDepartureCategory(departureTime) - 1) {
        case 0:
          return resources.getQuantityString(
              R.plurals.TRANSIT_PAST_DEPARTURE_RELATIVE_TIME_CONTENT_DESCRIPTION,
              minutes, String.valueOf(minutes));
        case 1:
          return resources.getString(
              R.string.TRANSIT_UPCOMING_DEPARTURE_RELATIVE_TIME_NOW_CONTENT_DESCRIPTION);
        case 2:
          return resources.getQuantityString(
              R.plurals.TRANSIT_UPCOMING_DEPARTURE_RELATIVE_TIME_CONTENT_DESCRIPTION,
              minutes, String.valueOf(minutes));
        default:
          break;
      }
    }
    // Null for a null time and for a category outside the three cases.
    return null;
  }

  @f.a.a_2
  public static CharSequence formatLongClockTime(@f.a.a_2 ah time) {
    Object binding;
    if (time != null) {
      binding = j_2.b(time);
    } else {
      binding = null;
    }
    ad provider;
    if (binding == null) {
      provider = new aa<>(time);
    } else if (binding instanceof ad) {
      provider = (ad) binding;
    } else {
      if (!(binding instanceof i_2)) {
        throw new IllegalArgumentException("Can't handle: " + binding);
      }
      provider = new ab<>((i_2) binding);
    }
    String result = new String();
    // TimeDescriptionBinder variant of formatClockTime.
    TimeDescriptionBinder binder = new TimeDescriptionBinder(provider);
    j_2.a.a(j_2.a(result), binder);
    return result;
  }

  @f.a.a_2
  public static CharSequence formatArrivalTime(@f.a.a_2 ah arrivalTime) {
    Object binding;
    if (arrivalTime != null) {
      binding = j_2.b(arrivalTime);
    } else {
      binding = null;
    }
    ad provider;
    if (binding == null) {
      provider = new aa<>(arrivalTime);
    } else if (binding instanceof ad) {
      provider = (ad) binding;
    } else {
      if (!(binding instanceof i_2)) {
        throw new IllegalArgumentException("Can't handle: " + binding);
      }
      provider = new ab<>((i_2) binding);
    }
    String result = new String();
    // This provider turns whatever the resolved provider yields into an arrival-time description,
    // or null when that value is null.
    ArrivalTimeTextProvider binder = new ArrivalTimeTextProvider(provider);
    j_2.a.a(j_2.a(result), binder);
    return result;
  }

  public static Integer timeAmPmFlag() {
    // Nothing to resolve here; the singleton provider reports the flag from getAmPmFlag.
    Integer result = new Integer(0);
    ad provider = CurrentTimeTextProvider.INSTANCE;
    j_2.a.a(j_2.a(result), provider);
    return result;
  }

  public static Integer getRelativeTimeValue(@f.a.a_2 ag departureTime) {
    Object binding;
    if (departureTime != null) {
      binding = j_2.b(departureTime);
    } else {
      binding = null;
    }
    ad provider;
    if (binding == null) {
      provider = new aa<>(departureTime);
    } else if (binding instanceof ad) {
      provider = (ad) binding;
    } else {
      if (!(binding instanceof i_2)) {
        throw new IllegalArgumentException("Can't handle: " + binding);
      }
      provider = new ab<>((i_2) binding);
    }
    Integer result = new Integer(0);
    // ColorBinder receives the resolved provider, and the result starts as a fresh Integer of 0.
    ColorBinder binder = new ColorBinder(provider);
    j_2.a.a(j_2.a(result), binder);
    return result;
  }

  public static int countCharsBeforePlaceholder(Context context, ag dateTime) {
    DepartureTextFormatter formatter = getStyleForDeparture(dateTime);
    if (formatter != null) {
      // The template is chosen with the same truncated minute count as formatRelativeTimeText, so
      // the count refers to that method's template.
      String template = formatter.getPlaceholderText(context,
          (int) (dateTime.a().b / 60000L));
      // Only the first {0} matters; with no placeholder or no style the count is 0.
      int pos = template.indexOf("{0}");
      if (pos != -1) {
        return new com.google.common.a.v('\n').e(template.substring(0, pos));
      }
    }
    return 0;
  }

  public static int countCharsAfterPlaceholder(Context context, ag dateTime) {
    DepartureTextFormatter formatter = getStyleForDeparture(dateTime);
    if (formatter != null) {
      String template = formatter.getPlaceholderText(context,
          (int) (dateTime.a().b / 60000L));
      int pos = template.indexOf("{0}");
      if (pos != -1) {
        // Unlike the count before the placeholder, this substring starts at the placeholder, so
        // the {0} itself is part of the measured text.
        return new com.google.common.a.v('\n').e(template.substring(pos));
      }
    }
    return 0;
  }

  public static int isAmPmSuffixed(Context context) {
    // The cast assumes the platform returns a SimpleDateFormat; any other DateFormat throws
    // ClassCastException.
    String pattern = ((SimpleDateFormat) DateFormat.getTimeFormat(context)).toPattern();
    int pos = pattern.indexOf('a');
    // 1 only when 'a' occurs and is not the last character: "a h:mm" gives 1, and a pattern with
    // no 'a' gives 0.
    return pos != -1 && pos != pattern.length() - 1 ? 1 : 0;
  }

  public static int isAmPmPrefixed(Context context) {
    String pattern = ((SimpleDateFormat) DateFormat.getTimeFormat(context)).toPattern();
    int pos = pattern.indexOf('a');
    // 1 only when 'a' occurs and is not the first character, e.g. "h:mm a" gives 1 and "a h:mm"
    // gives 0.
    return pos != -1 && pos != 0 ? 1 : 0;
  }

  static CharSequence formatClockTime(Context context, ah time, boolean primary) {
    // The same two factors as getScaleForEmphasis; keep both in step.
    return formatClockTimeScaled(context, time, primary ? 1.5f : 1.1666666f);
  }

  static CharSequence formatClockTimeScaled(Context context, ah time, float scale) {
    String pattern = ((SimpleDateFormat) DateFormat.getTimeFormat(context)).toPattern();
    Resources resources = context.getResources();
    SpannableHelper helper = new SpannableHelper(resources);
    if (pattern.contains("a")) {
      String formattedTime =
          formatWithPattern(time, pattern.replaceFirst("\\s*a\\s*", PLACEHOLDER_TEMPLATE).trim());
      // The marker alone, printed with the pattern "a", fills the {0} slot.
      String amPm = formatWithPattern(time, "a");
      SpanFormatter spanFormatter = new SpanFormatter(helper, formattedTime);
      Object[] args = new Object[1];
      SpanBuilder amPmPart = new SpanBuilder(helper, amPm);
      SpanStyle amPmStyle = amPmPart.style;
      // The marker gets 1/scale, about 0.667 for a scale of 1.5, while the whole formatted text
      // below gets scale itself.
      amPmStyle.spans.add(new RelativeSizeSpan(1 / scale));
      amPmPart.style = amPmStyle;
      args[0] = amPmPart;
      SpanBuilder formattedPart = spanFormatter.format(args);
      SpanStyle formattedStyle = formattedPart.style;
      formattedStyle.spans.add(new RelativeSizeSpan(scale));
      formattedPart.style = formattedStyle;
      return spanFormatter.build("%s");
    } else {
      // Without an am/pm marker the whole time gets just the one scale span.
      SpanBuilder timePart = new SpanBuilder(helper, formatWithPattern(time, pattern));
      SpanStyle timeStyle = timePart.style;
      timeStyle.spans.add(new RelativeSizeSpan(scale));
      timePart.style = timeStyle;
      return timePart.build("%s");
    }
  }

  private static String formatWithPattern(ah time, String pattern) {
    org.b.a.e.c_2 formatter = org.b.a.e.a_2.a(pattern);
    if (time instanceof org.b.a.b_2) {
      formatter = formatter.a(time.f());
    }
    long millis = time.c();
    org.b.a.e.w printer = formatter.g;
    // A formatter with no printer in g cannot print, so formatting stops with
    // UnsupportedOperationException.
    if (printer == null) {
      throw new UnsupportedOperationException("Printing not supported");
    }
    // The buffer starts at the capacity printer.a() reports, and the millis from time.c() are
    // printed into it with a null third argument.
    StringBuffer buffer = new StringBuffer(printer.a());
    formatter.a(buffer, millis, null);
    return buffer.toString();
  }

  /**
   * CurrentTimeTextProvider returns this, so the flag is isAmPmSuffixed's 0 or 1, boxed as an
   * Integer.
   */
  static final Integer getAmPmFlag(Context context) {
    return isAmPmSuffixed(context);
  }

  private static int getDepartureCategory(ag dateTime) {
    // Whole minutes, truncated toward zero. The windows are -59 to -1 and 1 to 59, exactly 0 is
    // its own case, and everything else, including 60 or more either way, falls into the last
    // branch.
    long durationFromNow = dateTime.a().b / 60000L;
    // Example: -90000 divides to -1 and takes this branch, while 3600000 divides to 60 and takes
    // the last one.
    if (-59L <= durationFromNow && durationFromNow <= -1L) {
      return LayoutConstants.VIEW_TYPE_LARGE;
    } else if (durationFromNow == 0L) {
      return LayoutConstants.VIEW_TYPE_SMALL;
    } else if (1L <= durationFromNow && durationFromNow <= 59L) {
      return LayoutConstants.VIEW_TYPE_HUGE;
    } else {
      return LayoutConstants.VIEW_TYPE_XLARGE;
    }
  }

  /**
   * The same pair as the boolean formatClockTime overload.
   */
  public static float getScaleForEmphasis(boolean emphasis) {
    return emphasis ? 1.5f : 1.1666666f;
  }
}
