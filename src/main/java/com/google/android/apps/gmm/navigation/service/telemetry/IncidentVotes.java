package com.google.android.apps.gmm.navigation.service.telemetry;

/**
 * Confirm and deny vote counts of an incident.
 */
public abstract class IncidentVotes {

  /**
   * For a given id, IncidentReporter never lets either count decrease.
   */
  public abstract long getConfirmVotes();

  public abstract long getDenyVotes();

}
