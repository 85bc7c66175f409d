package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.dk;

/** View model for the recurrence of an event. */
public interface EventRecurrenceModel extends
    EventTimeFieldModel, EventToggleModel, EventTextInputModel, EventValidityModel, EventValidationModel {

  /**
   * Summary text with a click action, alongside the inherited display time.
   */
  String getSummaryText();

  dk onSummaryClick();

}
