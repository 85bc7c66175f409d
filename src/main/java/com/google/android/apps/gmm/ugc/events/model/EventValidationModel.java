package com.google.android.apps.gmm.ugc.events.model;

/** Validation of a field, with or without updating its error state. */
public interface EventValidationModel {

  /**
   * EventDateTimeEditor and EventDescriptionEditor run one check for both methods; only validate
   * writes state.
   */
  Boolean validate();

  Boolean isValid();
}
