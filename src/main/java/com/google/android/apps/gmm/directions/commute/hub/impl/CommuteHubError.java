package com.google.android.apps.gmm.directions.commute.hub.impl;

/** Possible errors to show in the commute hub. */
public enum CommuteHubError {
  /**
   * Anything other than TOO_FAR_FROM_HOME gets the general error text and illustration.
   */
  INTERNAL_ERROR,
  TOO_FAR_FROM_HOME,
}
