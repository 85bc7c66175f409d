/*
 * Exposes the commute setup card to the home card list. The constructor resolves each dependency
 * from the factory once and builds a CommuteSetupCardProviderImpl. getCards asks that provider for
 * eligibility on every call. All capability flags report false.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Provides the commute setup card if eligible.
 */
public final class CommuteSetupCardList implements CardProvider<CommuteSetupCard> {

  private final CommuteSetupCardProvider cardProvider;

  /**
   * A null value from any provider throws NullPointerException with its 1-based index.
   * showAsStandaloneCard is passed through unchanged.
   */
  public CommuteSetupCardList(CommuteSetupCardFactory commuteSetupCardFactory,
      boolean showAsStandaloneCard) {
    this.cardProvider = new CommuteSetupCardProviderImpl(
        CommuteSetupCardFactory.checkNotNull(commuteSetupCardFactory.promoFactory.get(), 1),
        CommuteSetupCardFactory.checkNotNull(commuteSetupCardFactory.commuteSetupProvider.get(), 2),
        CommuteSetupCardFactory.checkNotNull(commuteSetupCardFactory.networkStatusProvider.get(), 3),
        CommuteSetupCardFactory.checkNotNull(commuteSetupCardFactory.configProvider.get(), 4),
        showAsStandaloneCard);
  }

  @Override
  public List<BindingSpec<CommuteSetupCard>> getCards(
      List<BindingSpec<?>> priorCards) {
    // priorCards is ignored. The result is either empty or holds a single binding, and getCard is
    // only called when the provider is eligible.
    return !cardProvider.isEligible() ? ImmutableList.of() :
        ImmutableList.of(cardProvider.getCard());
  }

  @Override
  public boolean blocksNextCard() {
    return false;
  }

  @Override
  public boolean allowsOverlap() {
    return false;
  }

  @Override
  public boolean isPreWrapped() {
    return false;
  }

  @Override
  public boolean isLoadable() {
    return false;
  }

  @Override
  public boolean supportsSurveys() {
    return false;
  }

}
