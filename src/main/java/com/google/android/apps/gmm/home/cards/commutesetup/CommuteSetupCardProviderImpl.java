/*
 * Decides whether the commute setup card should appear and supplies its binding. isEligible checks
 * connectivity and the state of the setup controls. getCard picks a layout by grid mode and binds
 * it to a view model that is created on first use and then reused.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;

import dagger.Lazy;

/**
 * Eligibility and view model holder for the CommuteSetupCard.
 */
public final class CommuteSetupCardProviderImpl implements CommuteSetupCardProvider {

  private final CommuteSetupPromoFactory factory;

  private final Lazy<SetupControls> commuteSetupProvider;

  private final PreferenceStore networkStatus;

  private final ModExperiments config;

  private CommuteSetupCard card;

  private final boolean promoEnabled;

  public CommuteSetupCardProviderImpl(
      CommuteSetupPromoFactory factory,
      Lazy<SetupControls> commuteSetupProvider,
      PreferenceStore networkStatus,
      ModExperiments config,
      boolean showAsStandaloneCard) {
    this.factory = factory;
    this.commuteSetupProvider = commuteSetupProvider;
    this.networkStatus = networkStatus;
    this.config = config;
    this.promoEnabled = showAsStandaloneCard;
  }

  @Override
  public boolean isEligible() {
    boolean connected;
    // Offline mode counts as disconnected even when a network is active. Missing active network
    // info also yields false.
    if (!this.networkStatus.offlineMode.isEnabled()) {
      NetworkInfo networkInfo = this.networkStatus.activeNetworkInfo;
      connected = networkInfo != null ? networkInfo.isConnected() : false;
    } else {
      connected = false;
    }
    // Because of short-circuit order, the setup controls are only resolved when connected.
    // Eligibility needs canRetry to be true and isActive to be false.
    return connected && commuteSetupProvider.get()
        .canRetry() && !this.commuteSetupProvider.get().isActive();
  }

  @Override
  public BindingSpec<CommuteSetupCard> getCard() {
    ViewModelBinder<CommuteSetupCard> layout;
    // A new layout is created on every call, so a change to grid mode takes effect on the next
    // getCard even though the model stays the same.
    if(!config.gridModeEnabled) {
      layout = new CommuteSetupCardLayout();
    } else {
      layout = new CommuteSetupPromoCardLayout();
    }
    // The showAsStandaloneCard value, stored as promoEnabled, is passed as the card's transitMode
    // argument.
    if (card == null) {
      card = new CommuteSetupPromoCard(
          CommuteSetupPromoFactory.checkNotNull(factory.application.get(), 1),
          CommuteSetupPromoFactory.checkNotNull(factory.commuteSetupProvider.get(), 2),
          CommuteSetupPromoFactory.checkNotNull(factory.commuteSetupSecondaryProvider.get(), 3),
          CommuteSetupPromoFactory.checkNotNull(factory.cardActionsProvider.get(), 4),
          CommuteSetupPromoFactory.checkNotNull(factory.moduleConfigProvider.get(), 5),
          promoEnabled);
    }
    return LayoutFactory.viewBinding(layout, card);
  }
}
