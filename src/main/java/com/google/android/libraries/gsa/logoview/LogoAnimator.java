package com.google.android.libraries.gsa.logoview;

/**
 * Feeds per-dot values (such as the sound level) to a logo state while it runs.
 */
public interface LogoAnimator {

  /** Called when the logo enters the state this animator is registered under. */
  default void start() {}

  /** Fills one value per dot for the given time. */
  void fillPulse(long timeMs, float[] pulse);

  void stop();
}
