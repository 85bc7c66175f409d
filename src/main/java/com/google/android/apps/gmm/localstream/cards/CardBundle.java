package com.google.android.apps.gmm.localstream.cards;

import com.google.maps.gmm.proto.Event;

/**
 * A simple wrapper class that bundles together an entry from the collection,
 * along with the view model ({@link CardController}) that it has in turn been interpreted as.
 */
public final class CardBundle {
  /**
   * Callbacks remove this bundle from the stream list by identity, since equals is not overridden.
   */
  public final Event model;

  public final CardController card;

  CardBundle(Event model, CardController card) {
    this.model = model;
    this.card = card;
  }
}
