/*
 * Holds a start and an end date-time field for an event form, and derives display text, validity
 * and error messages from them. The start field defaults to the form's default date-time. The end
 * field's default comes from DefaultEndTimeProvider, which reads startField back through this
 * editor. A change to either field runs clearErrors, which empties both messages and runs
 * onChange. validate and isValid share checkRange, but only validate writes errors. hasEndTime
 * gates every read of the end value, so a hidden end time counts as absent.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.Activity;

import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.events.api.ReportFormView;
import com.google.android.apps.gmm.ugc.events.layouts.EventDateTimeLayout;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimeFieldModel;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimesModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ba;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.maps.entity.RedeemRequest;

import javax.annotation.Nullable;

/** Editor for the start and end date-times of an event. */
public final class EventDateTimeEditor implements EventDateTimesModel {

  public final Activity activity;

  /**
   * Runs from clearErrors and from the validation and start-change listeners, so the surrounding
   * form hears about each field or error change.
   */
  public final Runnable onChange;

  /**
   * toggleExpanded flips this; bindToggle can only set it to false.
   */
  private boolean expanded = false;

  /**
   * While false, getEndTime, getDisplayTime, isStartAtOrAfterEnd and checkRange all treat the end
   * as null, whatever endField holds.
   */
  private boolean hasEndTime;

  private final DateTextFormatter formatter;

  public final EventDateTimeFieldModel startField;

  public final EventDateTimeFieldModel endField;

  /** Holds the error message for a missing start time, if any. */
  private String startError = "";

  /** Holds the error message for an invalid end time, if any. */
  public String endError = "";

  /** Notified with this editor whenever it gets expanded. */
  private final ReportFormView expansionListener;

  public EventDateTimeEditor(
      @Nullable RedeemRequest startTime,
      @Nullable RedeemRequest endTime,
      Runnable onChange,
      DefaultDateTimeProvider formParams,
      DateTextFormatter formatter,
      Activity activity,
      ReportFormView expansionListener) {
    new StartDateChangeListener(this);
    this.startField =
        new DateTimeFieldModel(
            startTime,
            true,
            () -> formParams.defaultDateTime(),
            formParams.context,
            formParams.formatter);
    // The end field's default is derived from the current start time.
    DefaultEndTimeProvider endTimeSource = new DefaultEndTimeProvider(this, formParams);
    new EndTimeValidationListener(this);
    this.endField =
        new DateTimeFieldModel(
            endTime,
            false,
            endTimeSource,
            formParams.context,
            formParams.formatter);
    this.formatter = formatter;
    this.activity = activity;
    this.onChange = onChange;
    // With no start time the end is shown; with a start time it is shown only if an end was given.
    // For example, a set start and a null end give false, so the end stays hidden until
    // toggleEndTime.
    this.hasEndTime = startTime == null || endTime != null;
    // Both fields register clearErrors through ed.b.a, so a change to either one drops both error
    // messages.
    ba startChangeListener = this::clearErrors;
    ed.b.a(this.startField, startChangeListener);
    ba endChangeListener = this::clearErrors;
    ed.b.a(this.endField, endChangeListener);
    this.expansionListener = expansionListener;
  }

  @Override
  public final Boolean isExpanded() {
    return expanded;
  }

  @Override
  public final String getDisplayTime() {
    @Nullable final RedeemRequest start = startField.getTime();
    // Empty when no start is set; otherwise formatRange gets a null end while hasEndTime is false.
    return start != null ? formatter.formatRange(start, hasEndTime ? endField.getTime() : null) : "";
  }

  @Override
  public final EventDateTimeFieldModel getStartField() {
    return startField;
  }

  @Override
  public final EventDateTimeFieldModel getEndField() {
    return endField;
  }

  @Override
  public final @Nullable RedeemRequest getStartTime() {
    return startField.getTime();
  }

  @Override
  public final @Nullable RedeemRequest getEndTime() {
    return hasEndTime ? endField.getTime() : null;
  }

  @Override
  public final Boolean hasEndTime() {
    return hasEndTime;
  }

  @Override
  public final Boolean validate() {
    return checkRange(true);
  }

  @Override
  public final Boolean isValid() {
    return checkRange(false);
  }

  @Override
  public final Boolean isReadOnly() {
    return false;
  }

  @Override
  public final ck getLayout() {
    return EventDateTimeLayout.defaultOptions;
  }

  @Override
  public final dk bindToggle(Boolean isToggled) {
    // Only a false toggle acts, and it collapses the editor; a true toggle changes nothing.
    if (!isToggled) {
      expanded = false;
      ed.a(this);
    }
    return dk.a;
  }

  @Override
  public final Boolean hasStartTime() {
    return startField.getTime() != null;
  }

  @Override
  public final String getRecurrenceText() {
    return activity.getResources().getString(UgcConstants.UGC_EVENTS_RECURRENCE_ENTRY_POINT);
  }

  @Override
  public final dk onRecurrenceClick() {
    return dk.a;
  }

  @Override
  public final Boolean isRecurrenceAllowed() {
    startField.getTime();
    return false;
  }

  @Override
  public final Boolean hasChanges() {
    return startField.hasChanges() || endField.hasChanges();
  }

  /**
   * Returns false when either value is missing, when the end is hidden, or when the hour or minute
   * bit is unset on either side. Otherwise it is true when y.a of start against end gives zero or
   * more, so a zero result counts as at-or-after.
   */
  boolean isStartAtOrAfterEnd() {
    @Nullable final RedeemRequest startDate = startField.getTime();
    @Nullable final RedeemRequest endDate = hasEndTime ? endField.getTime() : null;
    if (startDate == null || endDate == null) {
      return false;
    }
    // Both date-times need their hour and minute set to be compared.
    if (((startDate.mode & 8) != 8) || ((startDate.mode & 16) != 16)
        || ((endDate.mode & 8) != 8) || ((endDate.mode & 16) != 16)) {
      return false;
    }
    // Arguments go in the order year, month, day, hour, minute; checkRange builds its values the
    // same way, and the two must stay in step.
    return new org.b.a.y(startDate.flags, startDate.sortOrder, startDate.limit, startDate.offset,
        startDate.pageSize).a(
        new org.b.a.y(endDate.flags, endDate.sortOrder, endDate.limit, endDate.offset,
            endDate.pageSize)) >= 0;
  }

  /**
   * ed.a runs only when there was a message to clear, but onChange runs on every call.
   */
  void clearErrors() {
    if (!startError.isEmpty() || !endError.isEmpty()) {
      startError = "";
      endError = "";
      ed.a(this);
    }
    onChange.run();
  }

  @Override
  public final dk toggleExpanded() {
    expanded = !expanded;
    ed.a(this);
    if (expanded) {
      // Only expanding notifies the listener; collapsing does not.
      expansionListener.setUpdateListener(this);
    }
    return dk.a;
  }

  @Override
  public final dk toggleEndTime() {
    // Flipping the end time drops only the end error; a start error stays.
    hasEndTime = !hasEndTime;
    endError = "";
    ed.a(this);
    return dk.a;
  }

  @Override
  public final String getErrorMessage() {
    // Only one message can be shown; the start-field error takes precedence over the end-field
    // error.
    return !startError.isEmpty() ? startError : endError;
  }

  @Override
  public final String getStartError() {
    return startError;
  }

  @Override
  public final String getEndError() {
    return endError;
  }

  /**
   * validate calls this with updateErrors true and isValid calls it with false. A missing start
   * fails with the missing-start message, and a hidden or null end passes. Otherwise y.a of end
   * against start is checked, and a result below zero fails with the end-before-start message.
   * Mode bits are not checked here, and a zero result passes here although isStartAtOrAfterEnd
   * counts it as at-or-after.
   */
  private boolean checkRange(boolean updateErrors) {
    @Nullable final RedeemRequest start = startField.getTime();
    if (start == null) {
      if (updateErrors) {
        startError = activity.getString(R.string.UGC_EVENTS_ERROR_MISSING_START_DATE_TIME);
        ed.a(this);
      }
      return false;
    }
    @Nullable final RedeemRequest end = hasEndTime ? endField.getTime() : null;
    if (end != null) {
      if (new org.b.a.y(end.flags, end.sortOrder, end.limit, end.offset, end.pageSize).a(
          new org.b.a.y(start.flags, start.sortOrder, start.limit, start.offset, start.pageSize)) < 0) {
        if (updateErrors) {
          endError = activity.getString(R.string.UGC_EVENTS_ERROR_END_TIME_BEFORE_START_TIME);
          ed.a(this);
        }
        return false;
      }
    }
    return true;
  }
}
