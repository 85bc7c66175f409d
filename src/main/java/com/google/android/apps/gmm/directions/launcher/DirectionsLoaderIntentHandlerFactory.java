/*
 * Builds a DirectionsLoaderIntentHandler for each intent from three injected providers: a lazily
 * obtained DirectionsApi, a request-parameters factory and an event logger. Each createHandler
 * call takes the providers' current values through get() and null-checks them before construction.
 */
package com.google.android.apps.gmm.directions.launcher;

import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectionsLoaderIntentHandlerFactory implements IntentHandlerFactory {

  /**
   * This provider yields a dagger Lazy, so the check in createHandler covers only the wrapper and
   * not the DirectionsApi obtained from it later.
   */
  private final Provider<Lazy<DirectionsApi>> directionsApiProvider;
  private final Provider<RequestParamsFactory> requestParamsFactoryProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  @Inject
  public DirectionsLoaderIntentHandlerFactory(
      Provider<Lazy<DirectionsApi>> directionsApiProvider,
      Provider<RequestParamsFactory> requestParamsFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.directionsApiProvider = checkNotNull(directionsApiProvider, 1);
    this.requestParamsFactoryProvider = checkNotNull(requestParamsFactoryProvider, 2);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 3);
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String filter) {
    // Indices skip 2, the nullable filter passed through unchecked, so the three provider values
    // report 3, 4 and 5.
    return new DirectionsLoaderIntentHandler(
        checkNotNull(intent, 1),
        filter,
        checkNotNull(directionsApiProvider.get(), 3),
        checkNotNull(requestParamsFactoryProvider.get(), 4),
        checkNotNull(eventLoggerProvider.get(), 5));
  }

  /**
   * Passes non-null values through, and otherwise throws NullPointerException naming the index.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument "
          + "index: " + index);
    }

    return instance;
  }

}
