package com.google.android.apps.gmm.directions.commute.setup.api;

/** Performs actions on the commute setup. */
public interface SetupControls {
  boolean isActive();

  boolean isRunning();

  boolean canRetry();

  boolean isDismissed();

  void start();

  void stop();
}
