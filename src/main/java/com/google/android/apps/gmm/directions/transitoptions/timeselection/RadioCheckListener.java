/*
 * Handles a change of time-mode radio button by updating the controller's TimeModeState. Only when
 * that state really changed does it clear the current-time flag for modes other than depart-at,
 * run the change callback, and pass the controller to ed.a.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import android.widget.RadioGroup;

import com.google.android.apps.gmm.directions.departure.TimeMode;
import com.google.android.libraries.curvular.ed;

import java.io.Serializable;

final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener, Serializable {

  private final TransitTimeController controller;

  RadioCheckListener(TransitTimeController controller) {
    this.controller = controller;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    boolean changed = controller.radioState.onCheckedChanged(group, checkedId);

    // Checking the button that is already selected reports no change, so nothing below runs.
    if (changed) {
      if (controller.radioState.timeMode != TimeMode.DEPARTURE_TIME) {
        CalendarState calendarState = controller.calendarState;
        calendarState.usesCurrentTime = false;
        if (calendarState.owner.onChangeCallback != null) {
          calendarState.owner.onChangeCallback.run();
        }
      }
      ed.a(controller);
    }
  }

}
