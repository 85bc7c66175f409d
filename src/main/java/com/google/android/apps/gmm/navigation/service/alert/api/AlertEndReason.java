package com.google.android.apps.gmm.navigation.service.alert.api;

/** Why an alert ended. */
public enum AlertEndReason {
  /** Its sound played to the end. */
  FINISHED_AUDIO,
  /** It ended without a sound, as a vibration or a silent alert does. */
  FINISHED_NON_AUDIO,
  /** It was stopped before its end. */
  CANCELLED,
  /** It was dropped before it started. */
  NEVER_PLAYED
}
