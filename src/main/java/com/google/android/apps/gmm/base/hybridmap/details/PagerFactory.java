/*
 * Creates PagerModel instances, fetching the event logger from the injected provider on each call.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.common.logging.EventCode;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A factory class for getting pager models.
 */
public final class PagerFactory {

  /** The event logger provider. */
  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * A null provider is rejected here at construction, with index 1.
   */
  @Inject
  public PagerFactory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 1);
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }

  /**
   * Null checks run in argument order. A provider returning null throws with index 1, a null
   * listener with index 2, and a null event code with index 3.
   */
  public PagerModel createPager(PageChangeListener listener, EventCode logger) {
    return new PagerModel(
        checkNotNull(eventLoggerProvider.get(), 1),
        checkNotNull(listener, 2),
        checkNotNull(logger, 3));
  }
}
