package com.google.android.apps.gmm.navigation.ui.auto.api;

/**
 * A generalized callback.
 */
public interface Callback2 {

  /** Executes a callback. */
  void execute();
}
