/*
 * Holds the providers needed to build a TransitSystemController's page, each checked for null when
 * the factory is constructed.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.ai.events.EventLogger;
import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitSystemControllerFactory {
  public final Provider<SchematicFactory> pageProvider;
  public final Provider<EventLogger> uiLoggerProvider;

  @Inject
  public TransitSystemControllerFactory(
      Provider<SchematicFactory> pageProvider,
      Provider<EventLogger> uiLoggerProvider) {
    this.pageProvider = checkNotNull(pageProvider, 1);
    this.uiLoggerProvider = checkNotNull(uiLoggerProvider, 2);
  }

  /**
   * Returns obj unchanged; a null obj throws a NullPointerException whose message ends with the
   * argument index i.
   */
  public static <T> T checkNotNull(T obj, int i) {
    if (obj == null) {
      StringBuilder sb = new StringBuilder(93);
      sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      sb.append(i);
      throw new NullPointerException(sb.toString());
    }
    return obj;
  }
}
