/*
 * Builds CollapsibleCardImpl instances and checks every argument for null, including the
 * EventLogger that logger.a() returns on each createCard call.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.maps.fuel.Notice;

/** Creates {@link CollapsibleCardImpl} instances. */
public final class CardModelFactory {
  private final f.b.b_2<EventLogger> logger;

  @f.b.a_2
  public CardModelFactory(f.b.b_2<EventLogger> logger) {
    this.logger = checkNotNull(logger, 1);
  }

  public CollapsibleCardImpl createCard(Notice placement, String eventId) {
    // Indexes 1 to 3 appear in the exception message to show which value was null. Each card gets
    // its own logger.a() result.
    return new CollapsibleCardImpl(
        checkNotNull(placement, 1),
        checkNotNull(eventId, 2),
        checkNotNull(logger.a(), 3));
  }

  /**
   * Returns the reference unchanged. On null it throws an exception whose message ends with the
   * index, for example "Argument index: 2" for a null eventId.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
