package com.google.android.apps.gmm.directions.commute.setup.api;

/** Allows the in-app set up to be dismissed externally. */
public interface SetupDismissable {
  void run();

  boolean isDone();
}
