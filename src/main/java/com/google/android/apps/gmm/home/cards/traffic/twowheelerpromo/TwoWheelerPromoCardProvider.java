/*
 * Decides whether the two-wheeler promo card appears and, when it does, binds it to one promo
 * model built once in the constructor. The model receives its dependencies from the factory's
 * providers, plus a callback that notifies home listeners. On every call, getCards checks
 * eligibility and a stored preference before choosing one of two layouts by the compact-mode
 * experiment flag.
 */
package com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.listener.HomeNotifier;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.c.en;

import java.util.List;

import javax.inject.Inject;

/**
 * Provides the home card which promotes the two-wheeler travel mode.
 */
public final class TwoWheelerPromoCardProvider implements CardProvider<TwoWheelerPromoModel> {
  private final TwoWheelerAvailability directionsApi;

  private final PreferenceStore userPreferences;

  /**
   * Created once per provider and passed to every binding getCards builds, so all of those
   * bindings read the same model instance.
   */
  private final TwoWheelerPromoModelImpl promoDataProvider;

  private final ModExperiments experimentConfig;

  @Inject
  public TwoWheelerPromoCardProvider(
    TwoWheelerAvailability directionsApi,
    PreferenceStore preferenceStore,
    HomeNotifier homeNotifier,
    TwoWheelerPromoModelFactory modelFactory,
    ModExperiments modExperiments) {
    this.directionsApi = directionsApi;
    this.userPreferences = preferenceStore;
    // Wraps homeNotifier.notifyListeners in a plain Runnable, so the model can notify home
    // listeners through it.
    Runnable runnable = () -> homeNotifier.notifyListeners();
    // Each dependency passes through TwoWheelerPromoModelFactory.checkNotNull along with its
    // argument position, 1 to 4; the provider get() calls happen here, once, when this provider is
    // constructed.
    this.promoDataProvider = new TwoWheelerPromoModelImpl(
      TwoWheelerPromoModelFactory.checkNotNull(modelFactory.directionsServiceProvider.get(), 1),
      TwoWheelerPromoModelFactory.checkNotNull(modelFactory.preferencesProvider.get(), 2),
      TwoWheelerPromoModelFactory.checkNotNull(modelFactory.routeProvider.get(), 3),
      TwoWheelerPromoModelFactory.checkNotNull(runnable, 4));
    this.experimentConfig = modExperiments;
  }

  @Override
  public final boolean blocksNextCard() {
    return false;
  }

  @Override
  public final boolean allowsOverlap() {
    return false;
  }

  @Override
  public final boolean isPreWrapped() {
    return false;
  }

  @Override
  public final boolean isLoadable() {
    return false;
  }

  @Override
  public final boolean supportsSurveys() {
    return false;
  }

  @Override
  public final List<BindingSpec<TwoWheelerPromoModel>> getCards(List<BindingSpec<?>> list) {
    BindingSpec<TwoWheelerPromoModel> binding;
    List<BindingSpec<TwoWheelerPromoModel>> cards = en.c();
    // The card is shown only when eligibility is reported and the userAwareOfTwoWheeler setting is
    // false; an unset setting counts as false. Both values are read on each call, so once the
    // setting turns true, the next call no longer adds the card.
    if (this.directionsApi.isEligible() && !(this.userPreferences.getBoolean(SettingKey.userAwareOfTwoWheeler, false))) {
      // Non-compact mode uses TwoWheelerPromoLayoutFactory, while compact mode uses this package's
      // TwoWheelerPromoLayout.
      if (!this.experimentConfig.compactModeEnabled) {
        binding = LayoutFactory.viewBinding(new TwoWheelerPromoLayoutFactory(), this.promoDataProvider);
      } else {
        binding = LayoutFactory.viewBinding(new TwoWheelerPromoLayout(), this.promoDataProvider);
      }

      cards = en.a(binding);
    }

    return cards;
  }
}
