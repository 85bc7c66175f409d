package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected activity provider that the time frame filter is built with; the filter
 * callers create a {@link TimeFrameFilter} from it each time one is needed.
 */
public final class FilterSetProvider {

  public final Provider<Activity> activityProvider;

  @Inject
  public FilterSetProvider(Provider<Activity> activityProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
  }

  // Rejects a null argument, naming its position in the message.
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93).append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(
          argumentIndex).toString());
    }
    return reference;
  }
}
