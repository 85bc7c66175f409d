/*
 * Backs the schedule dialog with its own RoadClosureSchedule, built from the model's startsNow,
 * start and end. The formatting getters show the start date and time and the end date and time.
 * The matching bindings hand this presenter and that schedule to SchedulePickerController, with
 * true for the start side and false for the end side. The action binding checks the schedule and
 * either dismisses the dialog with a ChartState or queues a toast and stays open; the icon binding
 * dismisses with a null result.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.reportmapissue.api.RoadClosureSchedule;
import com.google.android.apps.gmm.reportmapissue.controller.SchedulePickerController;
import com.google.android.apps.gmm.reportmapissue.model.ScheduleViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularContext;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.view.toast.Toast;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;

/** Presenter of the dialog that edits when a road closure starts and ends. */
public final class ScheduleDialogPresenter implements ScheduleViewModel {

  private final ScheduleDialogFragment dialog;
  private final RoadClosureSchedule scheduleCopy;
  private final Context context;
  private final ToastManager toaster;
  private final SchedulePickerController scheduleUpdater;

  public ScheduleDialogPresenter(ScheduleDialogFragment dialog, RoadClosureSchedule model,
                                 CurvularContext defaultBase, ToastManager toastManager,
                                 SchedulePickerController updater) {
    this.dialog = dialog;
    // A new schedule object, so startsNow changes made through getBindingFor do not reach the
    // model passed in.
    scheduleCopy = new RoadClosureSchedule(model.startsNow, model.start, model.end);
    toaster = toastManager;
    scheduleUpdater = updater;
    android.support.v4.app.y parentManager = dialog.z_3;
    // The context is read once here; if dialog.z_3 is null, it stays null for every later format
    // call.
    this.context = parentManager != null ? (android.support.v4.app.s) parentManager.a : null;
  }

  @Override
  public final Boolean isOpen() {
    // Reports whether the context is set to 24-hour time.
    return DateFormat.is24HourFormat(context);
  }

  @Override
  public final Boolean isEnabled() {
    // Reflects startsNow of the presenter's own schedule, which getBindingFor sets.
    return scheduleCopy.startsNow;
  }

  @Override
  public final DefaultInstanceHolder getBindingFor(Boolean temporal) {
    scheduleCopy.startsNow = temporal;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getTitle() {
    long startMillis = scheduleCopy.start.b;
    // A start value of zero or less throws IllegalArgumentException instead of being formatted.
    // Otherwise it is shown as a date with year and abbreviated weekday and month.
    if (startMillis <= 0L) {
      throw new IllegalArgumentException();
    }
    return DateUtils.formatDateTime(context, startMillis, DateUtils.FORMAT_SHOW_DATE
        | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY
        | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
  }

  @Override
  public final CharSequence getSubtitle() {
    long startMillis = scheduleCopy.start.b;
    if (startMillis <= 0L) {
      throw new IllegalArgumentException();
    }
    // The same start value, shown as a time of day only.
    return DateUtils.formatDateTime(context,
        startMillis, DateUtils.FORMAT_SHOW_TIME);
  }

  @Override
  public final CharSequence getHint() {
    long endMillis = scheduleCopy.end.b;
    // The end value follows the same rule as the start: zero or less throws.
    if (endMillis <= 0L) {
      throw new IllegalArgumentException();
    }
    return DateUtils.formatDateTime(context, endMillis, DateUtils.FORMAT_SHOW_DATE
        | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY
        | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
  }

  @Override
  public final CharSequence getError() {
    long endMillis = scheduleCopy.end.b;
    if (endMillis <= 0L) {
      throw new IllegalArgumentException();
    }
    return DateUtils.formatDateTime(context, endMillis, DateUtils.FORMAT_SHOW_TIME);
  }

  @Override
  public final DefaultInstanceHolder getTitleBinding() {
    // true picks the start date, and getHintBinding passes false for the end date; the two time
    // bindings follow the same pattern.
    scheduleUpdater.pickDate(this, scheduleCopy, true);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getSubtitleBinding() {
    scheduleUpdater.pickTime(this, scheduleCopy, true);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getHintBinding() {
    scheduleUpdater.pickDate(this, scheduleCopy, false);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getErrorBinding() {
    scheduleUpdater.pickTime(this, scheduleCopy, false);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getIconBinding() {
    // Dismisses with a null result rather than a ChartState.
    dialog.dismissWith((Object) null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getActionBinding() {
    // Closes the dialog with the schedule if it ends in the future and, unless it starts now,
    // after its start.
    RoadClosureSchedule currentState = scheduleCopy;
    boolean temporalState = currentState.startsNow;
    org.b.a.b_2 fromValue = currentState.start;
    org.b.a.b_2 toValue = currentState.end;
    // When startsNow is set, the stored start is ignored: only the end is checked, and a newly
    // created b_2 is passed as start.
    if (temporalState) {
      long now = org.b.a.g_2.a(new org.b.a.b_2());
      if (toValue.c() > now) {  // Valid timeframe
        org.b.a.b_2 startValue = new org.b.a.b_2();
        dialog.dismissWith(new ChartState(temporalState, startValue, toValue));
        return DefaultInstanceHolder.INSTANCE;
      }
    }
    // Otherwise the end must pass both comparisons. For example, with end.c() at 100, the value
    // from a new b_2 at 50 and the value from start at 120, the first check passes, the second
    // fails and the toast is shown.
    if (!temporalState) {
      long now = org.b.a.g_2.a(new org.b.a.b_2());
      if (toValue.c() > now) {
        long fromDate = org.b.a.g_2.a(fromValue);
        if (toValue.c() > fromDate) {
          dialog.dismissWith(new ChartState(
              temporalState, fromValue, toValue));
          return DefaultInstanceHolder.INSTANCE;
        }
      }
    }
    // The schedule is not valid.
    ToastBuilder builder = Toast.builder(toaster);
    // Reached whenever no dismiss happened; the toast text takes no format arguments, and the
    // dialog stays open for further edits.
    Object[] formatArgs = new Object[0];
    builder.text = builder.resources.getString(R.string.ROAD_CLOSED_SCHEDULE_INVALID, formatArgs);
    ToastQueue queue = builder.manager.queue;
    Toast toast = new Toast(builder);
    toast.manager.enqueue(toast);
    return DefaultInstanceHolder.INSTANCE;
  }
}
