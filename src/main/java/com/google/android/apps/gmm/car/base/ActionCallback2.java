package com.google.android.apps.gmm.car.base;

/** Callback without arguments. */
public interface ActionCallback2 {

  /** Runs the callback. */
  void execute();
}
