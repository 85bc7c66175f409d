package com.google.android.apps.gmm.car.directions;

import com.google.android.apps.gmm.ai.events.EventLogger;

/**
 * Holds an intent listener, an event logger and a flag.
 */
public class CarRouteRequest {

  /**
   * Holds the callback supplied by the creator; nothing in this class calls it.
   */
  public final IntentListener intentListener;

  /**
   * Despite its name, this field holds the EventLogger given to the constructor.
   */
  public final EventLogger options;

  public final boolean enabled;

  public CarRouteRequest(IntentListener intentListener, EventLogger options, boolean enabled) {
    this.intentListener = intentListener;
    this.options = options;
    this.enabled = enabled;
  }

}
