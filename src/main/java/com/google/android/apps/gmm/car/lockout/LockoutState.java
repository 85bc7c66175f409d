package com.google.android.apps.gmm.car.lockout;

/**
 * Represents if the experience should be locked due to a current state.
 */
enum LockoutState {
  /**
   * The only state with no entry in the controller's stateMessages.
   */
  UNLOCKED,
  GPS_DISABLED_ON_PHONE,
  LOCATION_PERMISSION_NOT_ACCEPTED
}
