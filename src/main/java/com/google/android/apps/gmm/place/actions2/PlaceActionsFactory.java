/*
 * Holds the three injected providers used to build place actions and rejects any null one at
 * construction. checkNotNullArgument throws a NullPointerException that names the argument's
 * 1-based position, and otherwise returns the argument unchanged, so each field is assigned
 * straight from its result.
 */
package com.google.android.apps.gmm.place.actions2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;

/**
 * Holds the providers used to create place actions, checking that none of them is null.
 */
public final class PlaceActionsFactory {

  public final f.b.b_2<PlacePresenter> presenterProvider;
  public final f.b.b_2<EventLogger> eventLoggerProvider;
  public final f.b.b_2<SearchService> searchProvider;

  @f.b.a_2
  public PlaceActionsFactory(
      f.b.b_2<PlacePresenter> presenterProvider,
      f.b.b_2<EventLogger> eventLoggerProvider,
      f.b.b_2<SearchService> searchProvider) {
    // Indexes 1 to 3 follow the constructor's parameter order; a message with index 2 means
    // eventLoggerProvider was null.
    this.presenterProvider = checkNotNullArgument(presenterProvider, 1);
    this.eventLoggerProvider = checkNotNullArgument(eventLoggerProvider, 2);
    this.searchProvider = checkNotNullArgument(searchProvider, 3);
  }

  public static <T> T checkNotNullArgument(T argument, int index) {
    if (argument == null) {
      // The capacity of 93 is only an initial size; a longer message still grows the builder.
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return argument;
  }
}
