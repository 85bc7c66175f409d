/*
 * Holds the providers needed to build an EventStore and rejects any null one at construction,
 * naming which constructor argument it was.
 */
package com.google.android.apps.gmm.ai.impl;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.LoggingParameters;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Providers for building an {@link EventStore}.
 */
public final class EventStoreFactory {

  public final Provider<Clock> clock;
  public final Provider<LoggingParameters> settingsProvider;
  public final Provider<Executor> executor;
  public final Provider<Lazy<AccountManager2>> accountManager;
  public final Provider<EventDatabase> databaseProvider;

  @Inject
  public EventStoreFactory(
      Provider<Clock> clock,
      Provider<Executor> executor,
      Provider<Lazy<AccountManager2>> accountManager,
      Provider<LoggingParameters> settingsProvider,
      Provider<EventDatabase> databaseProvider) {
    this.clock = checkNotNull(clock, 1);
    this.executor = checkNotNull(executor, 2);
    this.accountManager = checkNotNull(accountManager, 3);
    this.settingsProvider = checkNotNull(settingsProvider, 4);
    this.databaseProvider = checkNotNull(databaseProvider, 5);
  }

  /**
   * Returns the reference unchanged; a null throws NullPointerException whose message carries the
   * 1-based argument position, matching the constructor's parameter order, so 3 means
   * accountManager and 5 means databaseProvider. The 93 only sets the StringBuilder's initial
   * capacity and does not limit the message.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. ")
              .append("Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
