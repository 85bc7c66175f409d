package com.google.android.apps.gmm.ugc.events.model;

/** View model for an event date field. */
public interface EventDateFieldModel extends EventToggleModel, EventTextInputModel, EventValidityModel, EventValidationModel {

  /**
   * Adds only a label view to the inherited toggle, text and validation members.
   */
  com.google.android.libraries.curvular.j.v getLabelView();

}
