/*
 * Builds OfflineSearchController instances from injected providers plus two arguments given on
 * each call. The constructor only checks and stores the providers. create resolves most of them on
 * every call, so each controller gets the instances current at that moment, and it rejects nulls
 * with an error naming the argument index.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.base.app.api.AccountManager2;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class OfflineSearchControllerFactory {

  private final Provider<Activity> activityProvider;
  private final Provider<AccountManager2> applicationProvider;
  private final Provider<AccountManager2> loginProvider;
  private final Provider<PreferenceStore> networkProvider;
  private final Provider<OfflineManager> offlineManagerProvider;
  /**
   * Handed on to the controller unresolved, unlike the other providers.
   */
  private final Provider<OfflineProvider> offlineStoreProvider;

  @Inject
  public OfflineSearchControllerFactory(Provider<Activity> activityProvider,
      Provider<AccountManager2> applicationProvider,
      Provider<AccountManager2> loginProvider,
      Provider<PreferenceStore> networkProvider, Provider<OfflineManager> offlineManagerProvider,
      Provider<OfflineProvider> offlineStoreProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.applicationProvider = checkNotNull(applicationProvider, 2);
    this.loginProvider = checkNotNull(loginProvider, 3);
    this.networkProvider = checkNotNull(networkProvider, 4);
    this.offlineManagerProvider = checkNotNull(offlineManagerProvider, 5);
    this.offlineStoreProvider = checkNotNull(offlineStoreProvider, 6);
  }

  /**
   * startPageModel is the only argument allowed to be null and is passed through unchecked; with a
   * null model the controller's refresh always leaves its search results null. The index numbers
   * given to checkNotNull only label the error message.
   */
  public final OfflineSearchController create(@Nullable StartPageModel startPageModel,
      LoadCallback loadCallback) {
    return new OfflineSearchController(checkNotNull(activityProvider.get(), 1),
        checkNotNull(applicationProvider.get(), 2),
        checkNotNull(loginProvider.get(), 3),
        checkNotNull(networkProvider.get(), 4),
        checkNotNull(offlineManagerProvider.get(), 5),
            offlineStoreProvider,
        startPageModel, checkNotNull(loadCallback, 8));
      }

  /**
   * Returns the reference unchanged so it can wrap an argument inline; a null throws
   * NullPointerException whose message ends with the given index, for example 8 for a null
   * loadCallback.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
    return reference;
  }
}
