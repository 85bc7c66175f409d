package com.google.android.apps.gmm.mylocation.api;

/**
 * Interface for controlling the client state of the my-location button.
 */
public interface MyLocationStateController {

  /** Sets whether location is enabled, passing the given listener along. */
  void setEnabled(boolean enabled, @f.a.a_2 MyLocationCallback listener);

  /** Adds a listener to the current state. */
  void addListener(@f.a.a_2 MyLocationCallback listener);

  /** Removes an existing listener from the current state. */
  void removeListener(@f.a.a_2 MyLocationCallback listener);

  /** Sets the visibility of the current position button. */
  void setVisibility(int visibility);

  /** Returns true if location updates are enabled. */
  boolean isEnabled();

  /** Returns true if location updates are active. */
  boolean isActive();
}
