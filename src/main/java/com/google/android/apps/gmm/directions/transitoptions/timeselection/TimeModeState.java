/*
 * Tracks which of three time-mode radio buttons is checked (depart at, arrive by, last available)
 * and the TimeMode it maps to, and exposes this to the legend binder by index. The three static
 * arrays are parallel, indexed 0 to 2 in that order. RadioCheckListener calls onCheckedChanged,
 * which keeps the button id and the mode in step through modeForButton, the inverse of
 * TransitTimeController.buttonIdFor.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import android.widget.RadioGroup;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.model.DirectionsLegendModel;
import com.google.android.apps.gmm.directions.departure.TimeMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.routing.guidance.mode.TravelMode;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The state of the mutually exclusive time mode radio buttons.
 */
public final class TimeModeState implements DirectionsLegendModel, Serializable {

  private static final int[] buttonIds = {
      R.id.departat_button, R.id.arriveby_button, R.id.lastavailable_button };

  private static final int[] buttonLabels = {
      R.string.DIRECTIONS_DEPART_AT_BUTTON,
      R.string.DIRECTIONS_ARRIVE_BY_BUTTON,
      R.string.DIRECTIONS_LAST_AVAILABLE_TIME_BUTTON };

  private static final dk[] loggingCodes = {
      aq.lw, aq.lu, aq.ly };

  /**
   * The field is transient, so after deserialization it is null and getCheckedChangeListener
   * returns null.
   */
  @Nullable
  private final transient RadioGroup.OnCheckedChangeListener checkedListener;

  /** Whether the travel mode is driving. */
  public final boolean isDriving;

  /** The logical TimeMode to track. */
  public TimeMode timeMode;

  /** The id of the checked radio button. */
  public int selectedButtonId;

  /**
   * @param timeMode The actual selected TimeMode.
   * @param listener Notified when the checked radio button changes.
   * @param travelMode The travel mode of the trip.
   */
  public TimeModeState(TimeMode timeMode, @Nullable RadioGroup.OnCheckedChangeListener listener,
      TravelMode travelMode) {
    // buttonIdFor and modeForButton map the three modes to the three ids and back, so both fields
    // start out consistent.
    this.selectedButtonId = TransitTimeController.buttonIdFor(timeMode);
    this.timeMode = timeMode;
    this.checkedListener = listener;
    this.isDriving = travelMode == TravelMode.DRIVE;
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  // Binder API methods
  ///////////////////////////////////////////////////////////////////////////////////////

  @Override
  public final Integer getLabelAt(int index) {
    return buttonLabels[index];
  }

  @Override
  public final Boolean isSelected() {
    // Reports whether the trip is driving, not which button is checked.
    return isDriving;
  }

  @Override
  public final Boolean isVisibleAt(int index) {
    // True only for the index whose button is currently checked; e.g. with arrive-by checked, only
    // index 1 gives true.
    return getButtonIdFor(index) == selectedButtonId;
  }

  @Override
  public final com.google.android.libraries.curvular.dk getColorAt(
      int index) {
    return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  @Nullable
  public final RadioGroup.OnCheckedChangeListener getCheckedChangeListener() {
    return this.checkedListener;
  }

  @Override
  public final CharSequence getTitleAt(int patchIndex) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Ue3LoggingParams getActionAt(int index) {
    // An index past 2 throws ArrayIndexOutOfBoundsException, since there is no bounds check like
    // the one in getButtonIdFor.
    dk loggingCode = loggingCodes[index];
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = loggingCode;
    Ue3LoggingParams params = builder.build();
    // Logs an error but still returns params that carry none of the three identifiers.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Integer getButtonIdFor(int index) {
    // Indexes 0 to 2 map to the button ids, larger indexes give 0, and a negative index throws.
    return index < 3 ? buttonIds[index] : 0;
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  // RadioGroup checked change listener methods
  ///////////////////////////////////////////////////////////////////////////////////////

  static TimeMode modeForButton(int selectedButtonId) {
    // Any id other than the arrive-by or last-available button, including -1 from a cleared
    // RadioGroup, falls back to DEPARTURE_TIME.
    TimeMode timeMode = TimeMode.DEPARTURE_TIME;
    switch (selectedButtonId) {
      case R.id.arriveby_button:
        timeMode = TimeMode.ARRIVAL_TIME;
        break;
      case R.id.lastavailable_button:
        timeMode = TimeMode.LAST_AVAILABLE;
        break;
    }
    return timeMode;
  }

  /**
   * Returns true only when checkedId differs from the stored id, after updating both the id and
   * the mode; group is never read, so callers may pass null. E.g. with depart-at stored and
   * arrive-by checked, it stores the arrive-by id, sets mode ARRIVAL_TIME and returns true; a
   * repeat call returns false.
   */
  final boolean onCheckedChanged(RadioGroup group, int checkedId) {
    boolean changed;

    if (selectedButtonId != checkedId) {
      selectedButtonId = checkedId;
      timeMode = modeForButton(checkedId);
      changed = true;
    } else {
      changed = false;
    }

    return changed;
  }

}
