package com.google.android.apps.gmm.navigation.service.alert.model;

/**
 * What a navigation alert announces. PREPARE and ACT come first: a watch vibrates only for these
 * two, keyed on the ordinal.
 */
public enum AlertType {
  /** A maneuver is coming up. */
  PREPARE,
  /** The maneuver is to be made now. */
  ACT,
  SUCCESS,
  ERROR,
  OTHER,
  /** Like OTHER, with a name spoken in its own locale. */
  OTHER_WITH_LOCALIZED_NAME,
  /** Plays nothing; holds the audio focus. */
  SILENT,
  /** Plays the sound file at the message's uri. */
  URI,
  /** Plays only the sound that comes before speech. */
  PREROLL_SOUND_ONLY
}
