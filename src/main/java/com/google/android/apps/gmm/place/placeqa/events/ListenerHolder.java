package com.google.android.apps.gmm.place.placeqa.events;

/**
 * Holds the {@link EventListener} that receives {@link Event}s from the event bus.
 */
public final class ListenerHolder {
  /**
   * Fixed at construction; EventSubscriber.dispatch delivers every event to this listener.
   */
  public final EventListener listener;

  public ListenerHolder(EventListener listener) {
    this.listener = listener;
  }
}
