package com.google.android.apps.gmm.iamhere.api;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;

/**
 * Holds the I'm Here state and the listeners per trigger.
 */
public interface HereStateHolder {

  /**
   * Gets the current state.
   */
  IAmHereState getCurrentState();

  /**
   * Registers a trigger.
   */
  void register(HereTrigger trigger);

  /**
   * Registers a listener for the given trigger.
   */
  void registerListener(HereTrigger trigger, PresenceListener listener);

  /**
   * Whether the trigger with the given code is enabled.
   */
  boolean isTriggerEnabled(int code);

  /**
   * Turns off the trigger with this code, as later checked by isTriggerEnabled.
   */
  void disableTrigger(int code);

  /**
   * Counterpart of registerListener for the same trigger.
   */
  void unregisterListener(HereTrigger trigger, PresenceListener listener);
}
