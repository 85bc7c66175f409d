/*
 * Builds SwipeTouchListener instances, pairing the logging params passed to each call with an
 * EventLogger taken from the injected provider. The provider is checked once in the constructor.
 * Each call to newTouchListener checks both the params and the value read from the provider and
 * returns a new listener.
 */
package com.google.android.apps.gmm.photo.gallery.ui;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import f.provide.b_2;

/**
 * Factory for {@link SwipeTouchListener}.
 */
public final class SwipeTouchListenerFactory {

  @f.b.a_2
  public SwipeTouchListenerFactory(b_2<EventLogger> loggerProvider) {
    this.loggerProvider = checkNotNull(loggerProvider, 1);
  }

  private final b_2<EventLogger> loggerProvider;

  /**
   * Each call returns a fresh listener with its own last-offset state. A null interactionLogger
   * fails with index 1 and a null value from loggerProvider.a() fails with index 2.
   */
  public SwipeTouchListener newTouchListener(Ue3LoggingParams interactionLogger) {
    return new SwipeTouchListener(checkNotNull(interactionLogger, 1),
        checkNotNull(loggerProvider.a(), 2)
    );
  }

  /**
   * Returns the reference unchanged or throws a NullPointerException naming argumentIndex.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
