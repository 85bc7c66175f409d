package com.google.android.apps.gmm.directions.commute.setup.api;

/** Callback for when a set up makes the finishing action. */
public interface SetupCallback {
  void onDone();
}
