/*
 * Factory that builds a TransitStationTask for an incoming intent, passing the intent, the
 * optional source string and a DirectionsApi. It gets the DirectionsApi from the injected provider
 * each time a handler is created. Arguments that must not be null are rejected with a
 * NullPointerException that names their index.
 */
package com.google.android.apps.gmm.transit.intents;

import android.content.Intent;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitStationTaskFactory
  implements IntentHandlerFactory
{
  private final Provider<DirectionsApi> directionsProvider;

  @Inject
  public TransitStationTaskFactory(Provider<DirectionsApi> paramProvider)
  {
    this.directionsProvider = checkNotNull(paramProvider, 1);
  }

  /**
   * Returns its argument unchanged, or throws with the given index in the message. Index 1 is the
   * intent and index 3 is the DirectionsApi; index 2, the source string, may be null.
   */
  private static <T> T checkNotNull(T paramT, int paramInt)
  {
    if (paramT == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(paramInt).toString());
    }
    return paramT;
  }

  @Override
  public final IntentHandler createHandler(Intent paramIntent, @Nullable String paramString)
  {
    // The provider is queried on every call, so each handler gets whatever the provider returns at
    // that moment.
    return new TransitStationTask(checkNotNull(paramIntent, 1), paramString, checkNotNull(this.directionsProvider.get(), 3));
  }
}
