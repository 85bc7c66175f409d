package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.dk;
import com.google.maps.entity.RedeemRequest;

import javax.annotation.Nullable;

/** Represents the view model for a combination of start and end date-time fields. */
public interface EventDateTimesModel extends
    EventTimeFieldModel, EventToggleModel, EventValidityModel, EventValidationModel {

  EventDateTimeFieldModel getStartField();

  EventDateTimeFieldModel getEndField();

  @Nullable
  RedeemRequest getStartTime();

  /**
   * EventDateTimeEditor returns null here while the end is toggled off, even if getEndField still
   * holds a time.
   */
  @Nullable
  RedeemRequest getEndTime();

  Boolean hasEndTime();

  dk toggleEndTime();

  /**
   * getErrorMessage chooses between these two and prefers the start error.
   */
  String getStartError();

  String getEndError();

  Boolean hasStartTime();

  /** Gets the text for the recurrence entry point. */
  String getRecurrenceText();

  dk onRecurrenceClick();

  Boolean isRecurrenceAllowed();

}
