/*
 * Holds three injected providers whose types match the Activity, Lazy<PreferenceStore> and
 * SuggestHistoryProvider arguments of the ConnectivityCard constructor. The constructor rejects
 * any null provider at injection time through checkNotNull.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo;

import android.app.Activity;

import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/** Factory holding the injected providers for {@link ConnectivityCard} instances. */
public final class ConnectivityCardFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<Lazy<PreferenceStore>> connectivityProviderProvider;
  public final Provider<SuggestHistoryProvider> suggestParamsProvider;

  @Inject
  public ConnectivityCardFactory(
      Provider<Activity> activityProvider,
      Provider<Lazy<PreferenceStore>> connectivityProviderProvider,
      Provider<SuggestHistoryProvider> suggestParamsProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.connectivityProviderProvider = checkNotNull(connectivityProviderProvider, 2);
    this.suggestParamsProvider = checkNotNull(suggestParamsProvider, 3);
  }

  /**
   * Returns instance unchanged when it is non-null; otherwise throws with the 1-based argument
   * position, so a null suggestParamsProvider fails with "Argument index: 3". Only the providers
   * are checked here, not the values they later supply.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
