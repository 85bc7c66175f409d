/*
 * Holds the hotel check-in and check-out date pickers and the committed stay, and converts that
 * stay to and from a TypedLabel. setFromProto must run first: it installs DateSelectionListener on
 * the check-in picker and RangeSelectionListener on the check-out picker, seeds both dates and
 * sets the selectable bounds. The listeners call back into setSelection, updateCheckOutBounds and
 * toProto, and they share the dates and selectedDates fields. LayoutListener measures the view and
 * sets wideLayout, which isVisible reports.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.ag.br;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.hotels.api.HotelDate;
import com.google.android.apps.gmm.hotels.api.HotelDates;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickerEventListener;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickersConfig;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerDialogModel;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerLayoutModel;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewPredicate;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.TypedLabelBuilder;

import java.util.Locale;

import org.b.a.e.s;
import org.b.a.e.t;
import org.b.a.e.x;
import org.b.a.w;
import org.b.a.y;

public class DatePickerController implements DatepickerLayoutModel {

  /**
   * Used by both parse and toProto, so the text written by toProto is the same text that
   * setFromProto reads back.
   */
  private static final org.b.a.e.c_2 FORMATTER;

  static {
    // Use the formatter with Locale.US, creating a copy only if its locale differs.
    org.b.a.e.c_2 formatter = org.b.a.e.a_2.a("yyyy-MM-dd");
    Locale locale = Locale.US;
    Locale formatterLocale = formatter.c;
    FORMATTER = locale == formatterLocale ? formatter
        : locale == null || !locale.equals(formatterLocale)
            ? new org.b.a.e.c_2(formatter.g, formatter.e, locale, formatter.d, formatter.a,
                formatter.h, formatter.f, formatter.b)
            : formatter;
  }

  /**
   * LayoutListener scales this by fontScale. For example, at fontScale 1.3 the view must be wider
   * than 305.5 to count as wide.
   */
  static final float MIN_WIDTH_FOR_2_COLUMNS_DP = 235;

  private final Clock clock;
  public final DatepickerDialogController checkIn;
  public final DatepickerDialogController checkOut;

  /**
   * The committed stay. It starts as a single-day range and is replaced by setFromProto and by the
   * listeners whenever a selection is committed.
   */
  public HotelDates dates;

  /**
   * The pending selection after a check-in date was picked, cleared once the check-out date is
   * handled.
   */
  @f.a.a_2
  public HotelDates selectedDates;

  @f.a.a_2
  public HotelDatepickerEventListener listener;
  /**
   * Set by the first setFromProto call, so the picker callbacks are installed only once, however
   * often the label is reloaded.
   */
  public boolean attached;

  /**
   * Written only by LayoutListener and returned by isVisible.
   */
  public boolean wideLayout;
  public float fontScale = 1f;

  private final ViewPredicate layoutListener = new LayoutListener(this);

  public DatePickerController(Application application, DatepickerDialogControllerFactory factory,
      Clock clock,
      HotelDatepickersConfig config) {
    this.clock = clock;

    checkIn = factory.create(AndroidResource.string(R.string.HOTEL_CHECK_IN),
        config.getCheckInConfig(),
        AndroidResource.string(R.string.ACCESSIBILITY_CHECK_IN_PREV_ARROW_DATE_BUTTON),
        AndroidResource.string(R.string.ACCESSIBILITY_CHECK_IN_NEXT_ARROW_DATE_BUTTON),
        config.getDateFormatFlags());
    checkOut = factory.create(AndroidResource.string(R.string.HOTEL_CHECK_OUT),
        config.getCheckOutConfig(),
        AndroidResource.string(R.string.ACCESSIBILITY_CHECK_OUT_PREV_ARROW_DATE_BUTTON),
        AndroidResource.string(R.string.ACCESSIBILITY_CHECK_OUT_NEXT_ARROW_DATE_BUTTON),
        config.getDateFormatFlags());
    // Check-in and check-out start on the same day. The picker dates and bounds are not set until
    // setFromProto runs.
    HotelDate today = HotelDate.fromJoda(new w());

    dates = new HotelDates(today, today);

    Resources res = application.getResources();
    Configuration config2 = res.getConfiguration();
    // Read once, so a later font-size change is not picked up by this instance.
    fontScale = config2.fontScale;
  }

  public final void setFromProto(@f.a.a_2 TypedLabel timeInfo) {
    if (!attached) {
      checkIn.callback = new DateSelectionListener(this);
      checkOut.callback = new RangeSelectionListener(this);
      attached = true;
    }
    // A null label is treated like the default label, so the empty-text and missing-flag rules
    // below still apply.
    TypedLabel safeTimeInfo = timeInfo == null ? TypedLabel.DEFAULT_INSTANCE : timeInfo;
    // Empty text skips parse, which would otherwise throw. Malformed text reaches parse and ends
    // as a RuntimeException.
    w checkInDate =
        !safeTimeInfo.text.isEmpty()
            ? parse(safeTimeInfo.text)
            : new w();

    // The stay length is taken from mode only when flag bit 2 is set, and is 1 otherwise. A mode
    // of 0 with the flag set makes check-out equal to check-in.
    int duration =
        (safeTimeInfo.flags & 2) == 2
            ? safeTimeInfo.mode
            : 1;
    w checkOutDate =
        duration != 0
            ? checkInDate.a(checkInDate.a.s().a(checkInDate.b(), duration))
            : checkInDate;
    dates = new HotelDates(HotelDate.fromJoda(checkInDate), HotelDate.fromJoda(checkOutDate));

    checkIn.date = checkInDate;
    checkOut.date = checkOutDate;

    // The clock is read separately for the lower bound (offset -1 from now) and the upper bound
    // (offset 180).
    long nowMillis = clock.currentTimeMillis();
    w now = new w(nowMillis, TimeAgoFormatter.getChronology(null, nowMillis));

    w checkInMinDate = now.a(now.a.s().a(now.b(), -1));
    long nowMillis2 = clock.currentTimeMillis();
    w now2 = new w(nowMillis2, TimeAgoFormatter.getChronology(null, nowMillis2));

    w checkInMaxDate = now2.a(now2.a.s().a(now2.b(), 180));
    checkIn.minDate = checkInMinDate;
    checkIn.maxDate = checkInMaxDate;

    // These offsets must match updateCheckOutBounds, which recomputes the same check-out window
    // when the check-in date changes.
    final int checkOutMinDuration = 1;
    final int checkOutMaxDuration = 14;

    w checkOutMinDate =
        checkInDate.a(
            checkInDate.a.s().a(checkInDate.b(), checkOutMinDuration));
    w checkOutMaxDate =
        checkInDate.a(
            checkInDate.a.s().a(checkInDate.b(), checkOutMaxDuration));
    checkOut.minDate = checkOutMinDate;
    checkOut.maxDate = checkOutMaxDate;
    CurvularViews.unbind(this);
  }

  public final TypedLabel toProto() {
    w checkInDate = checkIn.date;
    w checkOutDate = checkOut.date;

    // The value between the two picker dates becomes mode, which setFromProto reads back as the
    // stay length.
    org.b.a.m duration = org.b.a.m.a(checkInDate, checkOutDate);

    // The builder is copied from the default instance, so only the text, mode and flag bits set
    // below differ from the defaults.
    TypedLabelBuilder builder = (TypedLabelBuilder) TypedLabel.DEFAULT_INSTANCE.a(br.e, null);
    org.b.a.e.c_2 formatter = FORMATTER;
    org.b.a.e.w printer = formatter.g;
    if (printer == null) {
      throw new UnsupportedOperationException("Printing not supported");
    }
    StringBuffer buf = new StringBuffer(printer.a());
    printer = formatter.g;
    if (printer == null) {
      throw new UnsupportedOperationException("Printing not supported");
    }
    if (checkInDate == null) {
      throw new IllegalArgumentException("The partial must not be null");
    }
    printer.a(buf, checkInDate, formatter.c);
    String text = buf.toString();

    // Bit 1 marks the check-in date as set, bit 2 the length of stay.
    builder.G();
    if (text == null) {
      throw new NullPointerException();
    }
    ((TypedLabel) builder.b_3).flags |= 1;
    ((TypedLabel) builder.b_3).text = text;

    builder.G();
    ((TypedLabel) builder.b_3).flags |= 2;
    ((TypedLabel) builder.b_3).mode = duration.a;
    return (TypedLabel) builder.L();
  }

  /**
   * Keeps the check-out window at offsets 1 through 14 from the given check-in date. It is used
   * when a new check-in is picked and when the check-out dialog is cancelled.
   */
  final void updateCheckOutBounds(w checkInDate) {
    w checkOutMinDate =
        checkInDate.a(checkInDate.a.s().a(checkInDate.b(), 1));
    w checkOutMaxDate =
        checkInDate.a(checkInDate.a.s().a(checkInDate.b(), 14));
    checkOut.minDate = checkOutMinDate;
    checkOut.maxDate = checkOutMaxDate;
  }

  /**
   * Updates only what the two pickers display. It leaves dates and selectedDates untouched, so the
   * caller decides whether the range is committed.
   */
  final void setSelection(HotelDates dates) {
    checkIn.date = new w(dates.checkIn.year, dates.checkIn.month, dates.checkIn
        .day);
    checkOut.date = new w(dates.checkOut.year, dates.checkOut.month, dates.checkOut
        .day);
  }

  @Override
  public final DatepickerDialogModel getCheckInPicker() {
    return checkIn;
  }

  @Override
  public final DatepickerDialogModel getCheckOutPicker() {
    return checkOut;
  }

  @Override
  public final ViewPredicate getLayout() {
    return layoutListener;
  }

  @Override
  public final Boolean isVisible() {
    return wideLayout;
  }

  /**
   * Parses a yyyy-MM-dd representation of a date, as generated by toProto().
   */
  private static w parse(String date) {
    try {
      org.b.a.e.c_2 formatter = FORMATTER;

      s parser = formatter.e;
      if (parser == null) {
        throw new UnsupportedOperationException("Parsing not supported");
      }

      org.b.a.a_2 chronology = formatter.b(null).b();
      t bucket = new t(chronology, formatter.c, formatter.f,
          formatter.b);
      // A negative result is the bitwise complement of the position where parsing failed, and it
      // is turned back into that position for the error message.
      int pos = parser.a(bucket, date, 0);

      if (pos < 0) {
        pos = ~pos;
      } else if (pos >= date.length()) {
        long millis = bucket.a(true, date);

        Integer offset = bucket.c;
        org.b.a.a_2 zonedChronology;
        // Without a parsed offset, the parsed zone is used, or the plain chronology if there is
        // none.
        if (offset == null) {
          org.b.a.j_2 zone = bucket.i;
          zonedChronology = zone != null ? chronology.a(zone) : chronology;
        } else {
          zonedChronology = chronology.a(org.b.a.j_2.b(offset.intValue()));
        }

        y instant = new y(millis, zonedChronology);
        return new w(instant.b(), instant.a);
      }
      throw new IllegalArgumentException(x.a(date, pos));
    } catch (IllegalArgumentException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A picker's dialog can be null, for example when it was never opened, so each one is checked
   * before it is dismissed.
   */
  public final void dismissDialogs() {
    TitledDialog checkInDialog = checkIn.dialog;
    if (checkInDialog != null) {
      checkInDialog.dismiss();
    }

    TitledDialog checkOutDialog = checkOut.dialog;
    if (checkOutDialog != null) {
      checkOutDialog.dismiss();
    }
  }
}
