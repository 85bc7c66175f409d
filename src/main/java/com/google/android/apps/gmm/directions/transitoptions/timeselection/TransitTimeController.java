/*
 * Backs the transit time filter screen: TimeModeState holds the chosen mode and CalendarState the
 * chosen minute, and the bind methods both expose these values and act as setters. Value changes
 * from bound views are taken only while refreshing is false; each one clears the current-time flag
 * and runs onChangeCallback. A date picker dialog feeds dates through the same path. onApply
 * writes the mode and time into the stored trip request and hands it to transitEditor, while
 * onBackPressed restores depart-at and the current time. host, clock and transitEditor are
 * transient and must be set before the methods that use them.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.datepicker.IntTriple;
import com.google.android.apps.gmm.base.views.datepicker.SafeDatePickerDialog;
import com.google.android.apps.gmm.directions.model.DirectionsLegendModel;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.directions.departure.TimeMode;
import com.google.android.apps.gmm.directions.transitoptions.api.TransitOptionsScreen;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.bbu;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.logging.directions.b_2;
import com.google.common.logging.directions.c_2;
import com.google.common.logging.v;
import com.google.maps.routing.guidance.mode.TravelMode;

import java.io.Serializable;
import java.util.Calendar;

import javax.annotation.Nullable;

/**
 * The single-screen state machine bound to the transit time filter.
 */
public class TransitTimeController implements DatePickerDialog.OnDateSetListener,
    TransitOptionsScreen, Serializable {

  /** Run after the selected date or time changes. */
  @Nullable public transient Runnable onChangeCallback;

  /** The UI state for the given trip. */
  public final TimeModeState radioState;

  /** The selected date and time. */
  public final CalendarState calendarState;

  /** True while the views are being refreshed. */
  public boolean refreshing;

  /**
   * @param tripRequest The trip request to edit.
   * @param currentMillis The initially selected time.
   */
  public TransitTimeController(
      bbu tripRequest, long currentMillis, boolean supportsArrivalTimes,
      boolean isForNow, TravelMode mode) {
    // The request is kept in serialized form and parsed again in onApply.
    this.tripRef = new SerializableProto<>(tripRequest);
    // RadioCheckListener and CalendarState keep this controller so that their changes can reach
    // onChangeCallback.
    this.radioState = new TimeModeState(
        TimeMode.fromTripRequest(tripRequest), new RadioCheckListener(this), mode);
    this.calendarState = new CalendarState(this, currentMillis, isForNow);
    this.enabled = supportsArrivalTimes;
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  // Bind methods
  ///////////////////////////////////////////////////////////////////////////////////////

  @Override
  public final DirectionsLegendModel getSortModel() {
    return radioState;
  }

  @Override
  public final IntTriple getInfoView() {
    // Month is Calendar's zero-based value, e.g. 0 for January, which is the same convention
    // DatePicker uses.
    return new IntTriple(
        calendarState.calendar.get(Calendar.YEAR),
        calendarState.calendar.get(Calendar.MONTH),
        calendarState.calendar.get(Calendar.DATE));
  }

  @Override
  public final Integer getHeaderResId() {
    // Returns the hour of day, 0 to 23, not a resource id.
    return calendarState.calendar.get(Calendar.HOUR_OF_DAY);
  }

  @Override
  public final Integer getFooterResId() {
    // Returns the minute, 0 to 59.
    return calendarState.calendar.get(Calendar.MINUTE);
  }

  @Override
  public final Boolean isTransitModeEnabled() {
    return enabled;
  }

  @Override
  public final Boolean isSortEnabled() {
    // Both sort flags are false only in LAST_AVAILABLE mode.
    return radioState.timeMode != TimeMode.LAST_AVAILABLE;
  }

  @Override
  public final Boolean isSortEnabledOverride() {
    return radioState.timeMode != TimeMode.LAST_AVAILABLE;
  }

  @Override
  public final dk getBadgeStyle(
      Integer hourOfDay, Integer minute) {
    // A null hour or minute throws before any state is touched.
    if (hourOfDay == null) {
      throw new NullPointerException();
    } else if (minute == null) {
      throw new NullPointerException();
    }

    CalendarState calendars = calendarState;
    int h = hourOfDay.intValue();
    int m = minute.intValue();
    // Skipped while refreshing, so values the views send back during a refresh are not taken as
    // edits; otherwise only a real difference counts. E.g. with 09:30 stored, a call with (9, 45)
    // sets the minute to 45, turns usesCurrentTime false and runs the callback; a call with (9,
    // 30) changes nothing.
    if (!calendars.owner.refreshing
        && (calendars.calendar.get(Calendar.HOUR_OF_DAY) != h
            || calendars.calendar.get(Calendar.MINUTE) != m)) {
      calendars.calendar.set(Calendar.HOUR_OF_DAY, h);
      calendars.calendar.set(Calendar.MINUTE, m);
      calendars.usesCurrentTime = false;
      if (calendars.owner.onChangeCallback != null) {
        calendars.owner.onChangeCallback.run();
      }
    }

    return dk.a;
  }

  @Override
  public final dk getIconStyle(Integer year, Integer month,
      Integer dayOfMonth) {
    if (year == null) {
      throw new NullPointerException();
    } else if (month == null) {
      throw new NullPointerException();
    } else if (dayOfMonth == null) {
      throw new NullPointerException();
    }

    CalendarState calendars = calendarState;
    int y = year.intValue();
    int m = month.intValue();
    int d = dayOfMonth.intValue();
    // Follows the same rule as getBadgeStyle, for the date: ignored while refreshing, applied only
    // when the year, zero-based month or day differs, and then the current-time flag is dropped.
    if (!calendars.owner.refreshing
        && (calendars.calendar.get(Calendar.YEAR) != y
            || calendars.calendar.get(Calendar.MONTH) != m
            || calendars.calendar.get(Calendar.DAY_OF_MONTH) != d)) {
      calendars.calendar.set(Calendar.YEAR, y);
      calendars.calendar.set(Calendar.MONTH, m);
      calendars.calendar.set(Calendar.DAY_OF_MONTH, d);
      calendars.usesCurrentTime = false;
      if (calendars.owner.onChangeCallback != null) {
        calendars.owner.onChangeCallback.run();
      }
    }

    return dk.a;
  }

  @Override
  public final dk getTitleStyle(Integer year, Integer month,
      Integer dayOfMonth) {
    // Opens the date picker preset to the given date instead of computing a style.
    showDialog(year, month, dayOfMonth);
    return dk.a;
  }

  public transient dh host;

  @Nullable public transient DatePickerDialog dialog;

  public transient com.google.android.libraries.time.Clock clock;

  /**
   * Set while a picker is open; cleared by onDateSet, or by DialogCancelListener on cancel.
   */
  public boolean dialogShowing;

  /** Shows the date picker dialog. */
  public final void showDialog(Integer year, Integer month, Integer dayOfMonth) {
    dialogShowing = true;
    // The controller is the date listener, so a picked date arrives in onDateSet; host must be set
    // first.
    dialog = new SafeDatePickerDialog(host.a, this, year, month, dayOfMonth);
    dialog.setOnCancelListener(new DialogCancelListener(this));
    dialog.show();
  }

  @Override
  public final dk onBackPressed() {
    // Calls TimeModeState directly rather than through RadioCheckListener, so only the block below
    // can run the callback.
    radioState.onCheckedChanged(
        null /* radioGroup, we only check for radioState.timeMode changes */,
        buttonIdFor(TimeMode.DEPARTURE_TIME));

    CalendarState calendars = calendarState;
    // Takes the current time from clock, converts it with RouteRequests.toLocalMillis and cuts it
    // to the whole minute, as the constructor does.
    long lastAvailable = RouteRequests.truncateToMinute(
        RouteRequests.toLocalMillis(clock.b()));
    // The callback runs only if the time moved or the flag was off; ed.a is called either way.
    if (calendars.calendar.getTimeInMillis() != lastAvailable || !calendars.usesCurrentTime) {
      calendars.calendar.setTimeInMillis(lastAvailable);
      calendars.usesCurrentTime = true;
      if (calendars.owner.onChangeCallback != null) {
        calendars.owner.onChangeCallback.run();
      }
    }

    ed.a(this);
    return dk.a;
  }

  /** Applies the selected time mode and time to the trip request. */
  @Override
  public final dk onApply() {
    bbu tripRequest = tripRef.parseValue((dp) bbu.a.a(br.d, null), bbu.a);
    TimeMode timeMode = radioState.timeMode;
    CalendarState calendars = calendarState;
    // Passes null instead of the calendar's millis when usesCurrentTime is set.
    bbu revisedRequest = RouteRequests.withTimeOption(tripRequest,
        timeMode, calendars.usesCurrentTime ? null : calendars.calendar.getTimeInMillis());
    // transitEditor must be set here; it receives the revised request.
    transitEditor.updateTripRequest(revisedRequest);

    return dk.a;
  }

  @Override
  public final dk onReset() {
    transitEditor.resetOptions();
    return dk.a;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month,
      int dayOfMonth) {
    // Goes through getIconStyle so that a picked date follows the same change rule and callback.
    getIconStyle(year, month, dayOfMonth);
    dialogShowing = false;
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  /**
   * Set from supportsArrivalTimes and returned by isTransitModeEnabled.
   */
  private final boolean enabled;

  static int buttonIdFor(TimeMode mode) {
    // DEPARTURE_TIME and any other mode map to the depart-at button; for the three buttons this is
    // the inverse of TimeModeState.modeForButton.
    int resourceId = R.id.departat_button;
    switch (mode) {
      case ARRIVAL_TIME:
        resourceId = R.id.arriveby_button;
        break;
      case LAST_AVAILABLE:
        resourceId = R.id.lastavailable_button;
        break;
      default:
        break;
    }
    return resourceId;
  }

  /** The trip request being edited. */
  private final SerializableProto<bbu> tripRef;

  /** Receives the updated trip request. */
  public transient DirectionsOptionsHost transitEditor;

  private final String loggingVeId() {
    int veType;
    // The view-element type depends only on whether the trip is driving.
    if (radioState.isDriving) {
      veType = v.I.aX;
    } else {
      veType = v.J.aX;
    }
    String ved;
    // A zero type yields an empty string instead of an encoded message.
    if (veType != 0) {
      c_2 builder = (c_2) b_2.a.a(br.e, null);
      builder.G();
      b_2 message = (b_2) builder.b_3;
      message.b |= 8;
      message.i = veType;
      ved = ImpressionProtoCodec.encode((b_2) builder.L());
    } else {
      ved = "";
    }
    return ved;
  }

  @Override
  public final Ue3LoggingParams getSortLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.lz;
    builder.serverVed = loggingVeId();
    Ue3LoggingParams params = builder.build();
    // Logs an error but still returns params that carry no identifier; the three logging getters
    // differ only in their leaf code.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getFilterLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.lx;
    builder.serverVed = loggingVeId();
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getApplyLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.lv;
    builder.serverVed = loggingVeId();
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

}
