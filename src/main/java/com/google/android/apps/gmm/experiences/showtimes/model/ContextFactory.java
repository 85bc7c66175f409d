/*
 * Holds an injected UrlLauncher provider in a public final field and fails at construction if that
 * provider is null.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.android.apps.gmm.shared.launch.UrlLauncher;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContextFactory {
  @Inject
  public ContextFactory(Provider<UrlLauncher> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
  }

  /**
   * Same null check as ActivityFactory's, called with index 1 for the only argument.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }

  public final Provider<UrlLauncher> contextProvider;
}
