/*
 * Injected holder of the local stream and executor providers that RefreshTabTask reads when
 * building a LocalStreamTabSource.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import java.util.concurrent.Executor;

public final class TabSourceFactory {

  public final javax.inject.Provider<com.google.android.apps.gmm.localstream.api.LocalStream> localStreamProvider;

  public final javax.inject.Provider<Executor> executorProvider;

  @javax.inject.Inject
  public TabSourceFactory(
      javax.inject.Provider<com.google.android.apps.gmm.localstream.api.LocalStream> localStreamProvider,
      javax.inject.Provider<Executor> executorProvider) {
    this.localStreamProvider = checkProvided(localStreamProvider, 1);
    this.executorProvider = checkProvided(executorProvider, 2);
  }

  /**
   * Returns the instance unchanged or throws a NullPointerException naming its index; a null
   * executor provider in the constructor fails with index 2. Other source builds in RefreshTabTask
   * also call this with their own indices.
   */
  static <T> T checkProvided(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    return instance;
  }
}
