/*
 * Holds injected providers for the Activity and for a lazy SearchService, and rejects a null
 * provider at construction. Each check reports the argument's 1-based position, so a null
 * searchServiceProvider fails with "Argument index: 2".
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.search.api.SearchService;

import dagger.Lazy;
import f.provide.Inject;
import f.provide.Provider;

public final class ParkingSearchHandlerFactory {
  public final Provider<Activity> activityProvider;
  public final Provider<Lazy<SearchService>> searchServiceProvider;

  @Inject
  public ParkingSearchHandlerFactory(
      Provider<Activity> activityProvider,
      Provider<Lazy<SearchService>> searchServiceProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.searchServiceProvider = checkNotNull(searchServiceProvider, 2);
  }

  /**
   * Returns the reference unchanged when it is non-null; otherwise throws NullPointerException
   * naming the argument index. The 93 passed to StringBuilder is only an initial capacity and does
   * not limit the message length.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
