/*
 * Creates a CommuteSettingsLaunch for each intent and asks the provider for a controller on every
 * call. Each required argument passes through checkNotNull with an index, so the error message
 * names the missing argument; only the referrer may be null.
 */
package com.google.android.apps.gmm.directions.launcher;

import android.content.Intent;

import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class CommuteSettingsLaunchFactory implements IntentHandlerFactory {

  private final Provider<SetupScreenController> commuteSettingsProvider;

  @Inject
  public CommuteSettingsLaunchFactory(
      Provider<SetupScreenController> commuteSettingsProvider) {
    this.commuteSettingsProvider = checkNotNull(commuteSettingsProvider, 1);
  }

  /**
   * Returns the reference unchanged, or throws NullPointerException with argumentIndex appended to
   * the message.
   */
  private static <T> T checkNotNull(T reference, int
      argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String referrer) {
    // The intent is reported as index 1 and the provider's result as index 3.
    return new CommuteSettingsLaunch(checkNotNull(intent, 1), referrer,
        checkNotNull(commuteSettingsProvider.get(), 3));
  }
}
