package com.google.android.apps.gmm.util.help;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.gms.googlehelp.OfflineSuggestion;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import java.util.Set;

/**
 * Factory holding the injected providers for help contexts.
 */
public final class HelpContextFactory {
  public final Provider<Lazy<AccountManager2>> loginProvider;
  public final Provider<EventLogger> engineProvider;
  public final Provider<Set<OfflineSuggestion>> suggestionsProvider;

  @Inject
  public HelpContextFactory(
      Provider<Lazy<AccountManager2>> loginProvider,
      Provider<EventLogger> engineProvider,
      Provider<Set<OfflineSuggestion>> suggestionsProvider) {
    // Argument indexes are one-based and follow parameter order. They appear only in the exception
    // message.
    this.loginProvider = checkNotNull(loginProvider, 1);
    this.engineProvider = checkNotNull(engineProvider, 2);
    this.suggestionsProvider = checkNotNull(suggestionsProvider, 3);
  }

  /**
   * Returns the given argument, throwing if it is null.
   *
   * @param argumentIndex one-based index of the argument, reported in the exception message
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    // Only the providers themselves are checked here, not the values they later return.
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
