package com.google.android.apps.gmm.place.actions;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.place.api.PlacePresenter;

/**
 * Holds the providers for the {@link PlaceActionsImpl} of each carousel item, checking that none
 * of them is null. The caller passes the item's index and event code itself.
 */
public final class ItemFactory {

  public final f.b.b_2<PlacePresenter> presenterProvider;
  public final f.b.b_2<EventLogger> eventLoggerProvider;

  @f.b.a_2
  public ItemFactory(
      f.b.b_2<PlacePresenter> presenterProvider, f.b.b_2<EventLogger> eventLoggerProvider) {
    // Indexes are the 1-based positions of the constructor arguments and appear in the exception
    // message.
    this.presenterProvider = checkNotNull(presenterProvider, 1);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 2);
  }

  /** Returns the argument unchanged; a null argument throws with its index in the message. */
  public static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return argument;
  }
}
