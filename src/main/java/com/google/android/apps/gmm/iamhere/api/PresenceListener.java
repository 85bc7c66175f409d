package com.google.android.apps.gmm.iamhere.api;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;

/**
 * Interface for listeners for a state change for IAmHere.
 */
public interface PresenceListener {

  // currentState is the new state of IAmHere.
  void onPresenceChanged(IAmHereState currentState);
}
