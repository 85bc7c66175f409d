package com.google.android.apps.gmm.experiences.sheet;

/** Represents an object which may be stopped. */
public interface Stoppable {
  /**
   * Implemented by ExperienceMapController, whose stop releases its layer and marker listener.
   */
  void stop();
}
