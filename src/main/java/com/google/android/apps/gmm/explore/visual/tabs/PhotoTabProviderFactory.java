/*
 * Stores null-checked providers rather than instances, so no Application or AccountManager2 is
 * obtained while this object is built.
 */
package com.google.android.apps.gmm.explore.visual.tabs;

import android.app.Application;

import com.google.android.apps.gmm.login.api.AccountManager2;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds providers for the dependencies of a {@link PhotoTabProvider}. */
public final class PhotoTabProviderFactory {
  public final Provider<Application> applicationProvider;
  public final Provider<AccountManager2> loginStateProvider;

  @Inject
  public PhotoTabProviderFactory(
      Provider<Application> applicationProvider,
      Provider<AccountManager2> loginStateProvider) {
    // Indexes 1 and 2 follow the constructor's parameter order and appear in the exception
    // message.
    this.applicationProvider = (Provider<Application>) checkNotNull(applicationProvider, 1);
    this.loginStateProvider = (Provider<AccountManager2>) checkNotNull(loginStateProvider, 2);
  }

  /**
   * Returns the reference unchanged when it is non-null; otherwise throws NullPointerException
   * carrying the index, e.g. a null loginStateProvider gives a message ending "Argument index: 2".
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference != null) {
      return reference;
    }

    throw new NullPointerException(
        new StringBuilder(93)
            .append(
                "@AutoFactory method argument is null but is not marked @Nullable."
                    + " Argument index: ")
            .append(argumentIndex)
            .toString());
  }
}
