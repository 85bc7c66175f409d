/*
 * Builds a PlaceSuggestion starting from its DEFAULT_INSTANCE, and setPlace writes place into the
 * instance the builder holds in b_3.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;
import com.google.maps.gmm.proto.Event;

/**
 * Builder class for {@link PlaceSuggestion} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class PlaceSuggestionBuilder extends bl<PlaceSuggestion, PlaceSuggestionBuilder>
    implements dh {

  PlaceSuggestionBuilder() {
    super(PlaceSuggestion.DEFAULT_INSTANCE);
  }

  /**
   * A null place throws before any field changes. Otherwise it stores place and ORs 1 into flags,
   * keeping other bits, so flags 0 becomes 1 and 2 becomes 3.
   */
  public final PlaceSuggestionBuilder setPlace(Event place) {
    G();
    PlaceSuggestion suggestion = (PlaceSuggestion) this.b_3;
    if (place == null) {
      throw new NullPointerException();
    }
    suggestion.place = place;
    suggestion.flags |= 1;
    return this;
  }

}
