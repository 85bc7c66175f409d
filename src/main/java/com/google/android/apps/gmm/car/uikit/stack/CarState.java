package com.google.android.apps.gmm.car.uikit.stack;

/** A state of a CarTransition driver. */
public interface CarState {

  /**
   * Returns true if the state is working or "active".
   */
  boolean isActive();

  /**
   * Exits the given state.
   */
  void exit();

  /**
   * Resets the given state.
   */
  void reset();
}
