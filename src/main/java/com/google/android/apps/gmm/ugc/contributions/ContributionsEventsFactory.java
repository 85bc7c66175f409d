/*
 * Holds a single injected provider of events network parameters, null-checked at construction.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A simpler model factory for events
 */
public final class ContributionsEventsFactory {
  public final Provider<EventsNetworkParams> eventsProvider;

  @Inject
  public ContributionsEventsFactory(
      Provider<EventsNetworkParams> eventsProvider) {
    this.eventsProvider = checkArgumentNotNull(eventsProvider, 1);
  }

  /**
   * Throws NullPointerException with the argument index, which here is always 1, and otherwise
   * returns the argument unchanged.
   */
  static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable."
              + " Argument index: " + index);
    }
    return argument;
  }
}
