package com.google.android.apps.gmm.iamhere.model;

/**
 * Where the here-state stands. Callers switch on the ordinal: 0 is loaded, 1 to 3 and 7 are
 * pending, 4 a server error, 5 no connectivity and 6 an account error, so the order is fixed.
 */
public enum IAmHereStatus {
  LOADED,
  NEUTRAL,
  ACTIVE,
  REQUESTING,
  SERVER_ERROR,
  CONNECTIVITY_ERROR,
  GAIA_ERROR,
  NOT_DETECTED
}
