package com.google.android.apps.gmm.shared.startup;

/** A point in the app's start that tasks can be held back until. */
public enum StartupEvent {
  /** The first transition between screens has finished. */
  ON_FIRST_TRANSITION_COMPLETE,
  /** The app has finished starting. */
  ON_STARTUP_FULLY_COMPLETE
}
