/*
 * Creates the handler for a received location share. createHandler builds a
 * LocationShareReceivedIntent from the intent, an optional account name, and a fresh
 * ActivityDependencies taken from the provider on each call.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LocationShareIntentFactory implements IntentHandlerFactory {
  private final Provider<ActivityDependencies> activityProvider;

  @Inject
  public LocationShareIntentFactory(Provider<ActivityDependencies> activityProvider1) {
    this.activityProvider = checkArgumentNotNull(activityProvider1, 1);
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String account) {
    return new LocationShareReceivedIntent(checkArgumentNotNull(intent, 1), account, checkArgumentNotNull(this.activityProvider.get(), 3));
  }

  /**
   * Throws NullPointerException naming the argument's index, for example 3 for the provided
   * dependencies. The account, at index 2, is the one argument allowed to be null.
   */
  private static <T> T checkArgumentNotNull(T value, int index) {
    if (value == null) {
      throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    } else {
      return value;
    }
  }
}
