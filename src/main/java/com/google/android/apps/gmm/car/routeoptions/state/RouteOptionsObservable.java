package com.google.android.apps.gmm.car.routeoptions.state;

import com.google.android.apps.gmm.directions.model2.OptionWeights;

/** An interface to a class that supports registering callbacks when the state changes. */
public interface RouteOptionsObservable {
  /** Gets the current state. */
  OptionWeights getState();

  /** Adds a new listener which gets notified when state changes. */
  void addListener(RouteOptionsListener listener);

  /** Removes a listener. If the listener is not registered, an {@link IllegalArgumentException}
   * will be thrown. */
  void removeListener(RouteOptionsListener listener);
}
