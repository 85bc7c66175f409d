package com.google.android.apps.gmm.car.uikit.stack;

/**
 * A stack entry that can be shown. The
 * {@link #setTransitionListener(CarTransitionListener)} method hands it the listener that holds
 * the current state.
 */
public interface CarScreen extends CarListItem {

  /**
   * Sets a listener on this presentation.
   * @param listener The transition listener.
   */
  void setTransitionListener(CarTransitionListener listener);
}
