/*
 * Builds a DirectionsApiIntentHandler for each intent, passing it the intent, the optional filter
 * and a DirectionsApi read from the injected provider at call time.
 */
package com.google.android.apps.gmm.directions.launcher;

import android.content.Intent;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectionsApiIntentHandlerFactory implements IntentHandlerFactory {

  private final Provider<DirectionsApi> directionsApiProvider;

  @Inject
  public DirectionsApiIntentHandlerFactory(
      Provider<DirectionsApi> directionsApiProvider) {
    this.directionsApiProvider = checkNotNull(directionsApiProvider, 1);
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String filter) {
    // Index 2 is the nullable filter, which is not checked, so a null DirectionsApi from the
    // provider reports index 3.
    return new DirectionsApiIntentHandler(
        checkNotNull(intent, 1),
        filter,
        checkNotNull(directionsApiProvider.get(), 3));
  }

  /**
   * Throws NullPointerException carrying the index when given null, and otherwise returns the
   * value.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument "
          + "index: " + index);
    }

    return instance;
  }

}
