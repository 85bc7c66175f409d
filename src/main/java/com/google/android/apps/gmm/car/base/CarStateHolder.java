package com.google.android.apps.gmm.car.base;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Holds some attributes of car UI controller so that other components can be informed.
 */
public final class CarStateHolder {

  public final Set<BooleanCallback> listeners = new HashSet<>();
  public boolean active;
  public @Nullable ActionCallback callback;
  public @Nullable ActionCallback2 listener;

  /**
   * Sets the car state active or not and notifies the listeners on change.
   */
  public final void setActive(boolean active) {
    // Listeners hear only real changes; setting the same value again notifies nobody.
    if (this.active != active) {
      this.active = active;
      for (BooleanCallback listener : listeners) {
        listener.onResult(active);
      }
    }
  }

  /**
   * Sets or clears the callback. A callback may only be set when none is set, and only cleared
   * when one is set.
   */
  public final void setCallback(@Nullable ActionCallback callback) {
    // Example: setCallback(null) with no callback set throws IllegalStateException.
    if ((this.callback == null) == (callback == null)) {
      throw new IllegalStateException();
    }
    this.callback = callback;
  }

  /**
   * Sets or clears the listener. A listener may only be set when none is set, and only cleared
   * when one is set.
   */
  public final void setListener(@Nullable ActionCallback2 listener) {
    if ((this.listener == null) == (listener == null)) {
      throw new IllegalStateException();
    }
    this.listener = listener;
  }
}
