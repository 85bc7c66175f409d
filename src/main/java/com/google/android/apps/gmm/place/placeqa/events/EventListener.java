package com.google.android.apps.gmm.place.placeqa.events;

/**
 * Receives {@link Event}s; see {@link EventSubscriber#register} for how to add a listener.
 */
public interface EventListener {
  /**
   * When registered through EventSubscriber.register, this runs on the UI thread.
   */
  void onEvent(Event event);
}
