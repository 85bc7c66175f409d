package com.google.android.apps.gmm.place.placeqa.events;

/**
 * An {@link Event} that carries two integer values.
 */
public final class IndexPair extends Event {
  /**
   * Both values are final and set once, when the event is created.
   */
  public final int first;
  public final int second;

  public IndexPair(int first, int second) {
    this.first = first;
    this.second = second;
  }
}
