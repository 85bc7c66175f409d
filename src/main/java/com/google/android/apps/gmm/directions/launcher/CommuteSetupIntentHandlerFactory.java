/*
 * Builds a StartCommuteSetupIntentHandler for each incoming intent, taking a setup screen
 * controller and setup controls from the injected providers at call time. The constructor and
 * createHandler both reject nulls through checkNotNull, and the index in its error message tells
 * which argument failed.
 */
package com.google.android.apps.gmm.directions.launcher;

import android.content.Intent;

import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/** Factory creating {@link StartCommuteSetupIntentHandler}. */
public final class CommuteSetupIntentHandlerFactory implements IntentHandlerFactory {

  private final Provider<SetupScreenController> setupScreenControllerProvider;
  private final Provider<SetupControls> setupControlsProvider;

  @Inject
  public CommuteSetupIntentHandlerFactory(
      Provider<SetupScreenController> setupScreenControllerProvider,
      Provider<SetupControls> setupControlsProvider) {
    this.setupScreenControllerProvider = checkNotNull(setupScreenControllerProvider, 1);
    this.setupControlsProvider = checkNotNull(setupControlsProvider, 2);
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String filter) {
    // Provider values are read on every call. The filter is argument index 2; it is nullable and
    // passed through unchecked, so the checks here use indices 1, 3 and 4.
    return new StartCommuteSetupIntentHandler(
        checkNotNull(intent, 1),
        filter,
        checkNotNull(setupScreenControllerProvider.get(), 3),
        checkNotNull(setupControlsProvider.get(), 4));
  }

  /**
   * Returns its argument unchanged, or throws NullPointerException naming the index. Constructor
   * indices count providers, while createHandler indices count handler arguments.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument "
              + "index: "
              + index);
    }

    return instance;
  }
}
