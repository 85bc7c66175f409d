package com.google.android.apps.gmm.car.uikit.viewtransitioner;

/** Interface for Car transitionable views. */
public interface ViewLifecycle {

  /** Returns the type of a view. */
  public int getMode();

  /** Resets the view lifecycle. */
  public void reset();
}
