package com.google.android.apps.gmm.place.action.impl;

/**
 * Holds the {@link PlaceActionCards} instance that events are delivered to.
 */
final class ActionsHolder {
  /**
   * Set once; ActionsSubscriber reads it to reach the cards.
   */
  public final PlaceActionCards owner;

  ActionsHolder(PlaceActionCards owner) {
    this.owner = owner;
  }
}
