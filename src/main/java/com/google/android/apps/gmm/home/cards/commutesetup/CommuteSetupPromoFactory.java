/*
 * Holds injected providers for the five dependencies of CommuteSetupPromoCard.
 * CommuteSetupCardProviderImpl reads these public fields when it first builds a card, calling
 * get() on each and passing the result through checkNotNull with the matching index. The
 * constructor rejects null providers, so a missing binding surfaces at injection rather than at
 * card creation.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import android.app.Application;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.home.listener.HomeNotifier;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Supplies the dependencies for creating {@link CommuteSetupPromoCard} instances.
 */
public final class CommuteSetupPromoFactory {

  public final Provider<Application> application;

  public final Provider<Lazy<SetupScreenController>> commuteSetupProvider;

  public final Provider<Lazy<SetupControls>> commuteSetupSecondaryProvider;

  public final Provider<HomeNotifier> cardActionsProvider;

  public final Provider<ModExperiments> moduleConfigProvider;

  @Inject
  public CommuteSetupPromoFactory(
      Provider<Application> application,
      Provider<Lazy<SetupScreenController>> commuteSetupProvider,
      Provider<Lazy<SetupControls>> commuteSetupSecondaryProvider,
      Provider<HomeNotifier> cardActionsProvider,
      Provider<ModExperiments> moduleConfigProvider) {
    this.application = checkNotNull(application, 1);
    this.commuteSetupProvider = checkNotNull(commuteSetupProvider, 2);
    this.commuteSetupSecondaryProvider = checkNotNull(commuteSetupSecondaryProvider, 3);
    this.cardActionsProvider = checkNotNull(cardActionsProvider, 4);
    this.moduleConfigProvider = checkNotNull(moduleConfigProvider, 5);
  }

  /**
   * Returns the reference unchanged. The 1-based index follows constructor order; for example, a
   * null moduleConfigProvider value reports index 5.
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
