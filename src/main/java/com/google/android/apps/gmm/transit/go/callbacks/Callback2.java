package com.google.android.apps.gmm.transit.go.callbacks;

/**
 * A callback which is notified when an update is available for a property.
 * @param <T> the property that is monitored for changes.
 */
public interface Callback2<T> {

  /**
   * Updates the callback with a new value.
   */
  void onUpdate(T value);
}
