package com.google.android.apps.gmm.activityresult.request;

/** Enum of Activity request types. */
public enum ActivityRequestType {
  /**
   * UNKNOWN must stay first, at ordinal 0. Ordinals serve as request codes, so add new constants
   * only at the end.
   */
  UNKNOWN,  // Fallback for out-of-range indices.

  /** Google+ review flow. */
  GPLUS_REVIEW,
  /** Speech recognition. */
  SPEECH_RECOGNITION,
  /** User recovery flow. */
  USER_RECOVERY,
  /** Location dialog flow. */
  LOCATION_DIALOG,
  /** Login dialog. */
  LOGIN_DIALOG,
  /** Intent for taking a picture. */
  TAKE_PICTURE,
  /** Intent for picking a picture. */
  PICK_PICTURE,
  /** Alias setting flow. */
  ALIAS_SETTING_ENABLE_SEARCH_HISTORY,
  /** Flow from aliasing a new place. */
  ALIASING_NEW_PLACE_ENABLE_SEARCH_HISTORY,
  /** Flow from aliasing home or work. */
  ALIASING_HOME_OR_WORK_ENABLE_SEARCH_HISTORY,
  /** Flow from ODelay. */
  ODELAY_ENABLE_SEARCH_HISTORY,
  /** Flow from personal notes. */
  PERSONAL_NOTES_ENABLE_SEARCH_HISTORY,
  /** Flow from update shares. */
  UPDATE_SHARES,
  /** Flow for editing a picture. */
  EDIT_PICTURE,
  /** Flow for UDC consent. */
  UDC_CONSENT,
  /** Flow for UDC consent from Your Places. */
  YOUR_PLACES_UDC_CONSENT,
  /** Flow for the traffic hub. */
  TRAFFIC_HUB,
  /** Flow for creating a journey share. */
  CREATE_JOURNEY_SHARE,
  /** Flow for location sharing settings. */
  LOCATION_SHARING_SETTINGS,
  /** Flow from location history dialog. */
  LOCATION_HISTORY_DIALOG,
  /** Flow for a Braintree nonce. */
  BRAINTREE_NONCE,
  /** Flow for a Braintree nonce followed by a ride request. */
  BRAINTREE_NONCE_AND_REQUEST_RIDE,
  /** Flow for picking a place with GmsCore. */
  GMSCORE_PICK_PLACE,
  /** Flow for repairing GmsCore. */
  GMSCORE_REPAIR,
  /** Flow for location sharing ToS. */
  LOCATION_SHARING_TOS,
  /** Flow from location sharing sendkit. */
  LOCATION_SHARING_SENDKIT,
  /** Flow from ETA sharing chooser. */
  ETA_SHARING_CHOOSER,
  /** Flow for taxi Uber app SSO. */
  TAXI_UBER_APP_SSO,
  /** Flow for SV publish permission. */
  SV_PUBLISH_PERMISSION,
  /** Flow for reporting abuse. */
  REPORT_ABUSE;

  /**
   * There are 31 constants, indices 0 to 30. For example, fromIndex(30) is REPORT_ABUSE, while
   * fromIndex(31) and fromIndex(-1) both give UNKNOWN. values() returns a new array on each call.
   */
  public static ActivityRequestType fromIndex(int index) {
    // Fall back to UNKNOWN for out-of-range indices.
    return (index < 0 || index >= values().length) ? UNKNOWN : values()[index];
  }
}
