/*
 * Holds an injected EventLogger provider and rejects a null one at construction.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.ai.events.EventLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StartPageFactory {

  public final Provider<EventLogger> provider;

  @Inject
  public StartPageFactory(Provider<EventLogger> provider) {
    // Index 1 identifies the provider argument in the error message.
    this.provider = checkNotNullArg(provider, 1);
  }

  /**
   * Returns the instance unchanged, or throws NullPointerException whose message names the
   * argument index.
   */
  public static <T> T checkNotNullArg(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. ")
              .append("Argument index: ")
              .append(argumentIndex)
              .toString());
    } else {
      return instance;
    }
  }
}
