/*
 * Holds injected providers for the four dependencies of CommuteSetupCardProviderImpl.
 * CommuteSetupCardList reads these public fields, calls get() on each, and passes each result
 * through checkNotNull before building the provider. The constructor rejects null providers up
 * front, so a missing binding fails at injection time rather than when the card list is built.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.shared.net.PreferenceStore;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Supplies the dependencies for creating {@link CommuteSetupCardProviderImpl} instances.
 */
public final class CommuteSetupCardFactory {
  public final Provider<CommuteSetupPromoFactory> promoFactory;

  public final Provider<Lazy<SetupControls>> commuteSetupProvider;

  public final Provider<PreferenceStore> networkStatusProvider;

  public final Provider<ModExperiments> configProvider;

  @Inject
  public CommuteSetupCardFactory(
      Provider<CommuteSetupPromoFactory> promoFactory,
      Provider<Lazy<SetupControls>> commuteSetupProvider,
      Provider<PreferenceStore> networkStatusProvider,
      Provider<ModExperiments> configProvider) {
    this.promoFactory = checkNotNull(promoFactory, 1);
    this.commuteSetupProvider = checkNotNull(commuteSetupProvider, 2);
    this.networkStatusProvider = checkNotNull(networkStatusProvider, 3);
    this.configProvider = checkNotNull(configProvider, 4);
  }

  /**
   * Returns the reference unchanged. The index is 1-based and follows constructor parameter order;
   * for example, a null configProvider reports index 4.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
