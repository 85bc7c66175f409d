/*
 * Builds EditLoadParams by pairing a caller-given id with a store and an executor taken from
 * injected providers. It throws NullPointerException as soon as a provider, or a value a provider
 * returns, is null.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates {@link EditLoadParams} for loading and saving edits.
 */
public final class EditLoadParamsFactory {
  private final Provider<EditDatabaseProvider> storeProvider;
  private final Provider<ExecutorProvider> executorProvider;

  @Inject
  public EditLoadParamsFactory(
          Provider<EditDatabaseProvider> storeProvider,
          Provider<ExecutorProvider> executorProvider) {
    this.storeProvider = checkNotNull(storeProvider, 1);
    this.executorProvider = checkNotNull(executorProvider, 2);
  }

  /**
   * Each call asks both providers again, and the string argument becomes the params' placeId;
   * PublishedEditsFragment passes the selected account id here.
   */
  public final EditLoadParams createParams(String account) {
    return new EditLoadParams(account,
            checkNotNull(storeProvider.get(), 2),
            checkNotNull(executorProvider.get(), 3));
  }

  private static <T> T checkNotNull(T instance, int param) {
    if (instance != null) {
      return instance;
    } else {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + param);
    }
  }
}
