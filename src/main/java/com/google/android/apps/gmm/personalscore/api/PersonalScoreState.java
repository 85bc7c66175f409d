/*
 * States that getState reports. PersonalScoreManager.updateState branches on each, and sets
 * NOT_PRESENT itself when no place is held.
 */
package com.google.android.apps.gmm.personalscore.api;

public enum PersonalScoreState {
    LOW_CONFIDENCE,
    NOT_ENOUGH_DATA,
    UPDATING,
    GOOD_STATE,
    UNSUPPORTED_USER,
    LOCATION_HISTORY_OFF,
    NOT_LOGGED_IN,
    ONBOARDING_NOT_STARTED,
    ONBOARDING_PARTIALLY_COMPLETE,
    NOT_PRESENT,
    FORBIDDEN_PLACE,
    CLIENT_ERROR,
}
