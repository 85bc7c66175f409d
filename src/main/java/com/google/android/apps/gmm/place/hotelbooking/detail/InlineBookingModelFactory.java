/*
 * Holds injected providers for the event logger and server parameters. Construction throws a
 * NullPointerException for a null provider, with its one-based index, 1 or 2, in the message.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import javax.inject.Inject;
import javax.inject.Provider;

public final class InlineBookingModelFactory
{
  public final Provider<EventLogger> loggingRegistryProvider;
  public final Provider<ServerParameters> networkManagerProvider;
  
  @Inject
  public InlineBookingModelFactory(Provider<EventLogger> paramProvider, Provider<ServerParameters> paramProvider1)
  {
    this.loggingRegistryProvider = checkArgumentNotNull(paramProvider, 1);
    this.networkManagerProvider = checkArgumentNotNull(paramProvider1, 2);
  }
  
  /**
   * Returns the argument unchanged so the check can be written inline in the constructor's
   * assignments.
   */
  static <T> T checkArgumentNotNull(T paramT, int paramInt)
  {
    if (paramT == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(paramInt).toString());
    }
    return paramT;
  }
}
