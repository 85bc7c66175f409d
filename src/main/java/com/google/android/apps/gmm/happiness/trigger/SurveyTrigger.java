package com.google.android.apps.gmm.happiness.trigger;

import com.google.params.proto.survey.SurveyTriggerType;

import javax.annotation.Nullable;

/**
 * Classes should implement this interface if they can trigger surveys of an arbitrary type.
 */
public interface SurveyTrigger {

  // Attempts to launch a HaTS survey that was considered for triggering on a given trigger type
  // from a given EI.
  public abstract boolean maybeShowSurvey(SurveyTriggerType type, @Nullable String tag);

  // Indicates that the survey should be paused and not shown.
  public abstract void suspendSurvey();
}
