/*
 * Builds a FeedbackIntentHandler for each call to createHandler. Each call asks the injected
 * provider for a Lazy FeedbackManager, so a handler is not tied to the one seen at construction.
 * Non-null checks throw a NullPointerException whose message names the argument index.
 */
package com.google.android.apps.gmm.feedback.intent;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for {@link FeedbackIntentHandler}. */
public final class FeedbackIntentHandlerFactory implements IntentHandlerFactory {

  private final Provider<Lazy<FeedbackManager>> managerProviderProvider;

  @Inject
  public FeedbackIntentHandlerFactory(Provider<Lazy<FeedbackManager>> managerProvider) {
    this.managerProviderProvider = requireNonNull(managerProvider, 1);
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String salt) {
    // The intent is checked as index 1 and the provider result as index 3. The salt is passed
    // through unchecked and may be null.
    return new FeedbackIntentHandler(requireNonNull(intent, 1), salt, requireNonNull(managerProviderProvider.get(), 3));
  }

  /** Checks that argument at {@code argumentIndex} is nonnull, throwing NullPointerException if null. */
  private static <T> T requireNonNull(T argument, int argumentIndex) {
    if (argument == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return argument;
  }
}
