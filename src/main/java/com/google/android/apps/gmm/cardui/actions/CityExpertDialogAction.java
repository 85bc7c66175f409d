/*
 * Card rule that shows the City Expert dialog. setTypes adds OPEN_CITY_EXPERT_DIALOG to the
 * caller's set, matches tests bit 27 of the action's flagsB, and apply asks the lazily obtained
 * manager to show the dialog, ignoring the card context.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import dagger.Lazy;

import java.util.Set;

/**
 * Action for opening the City Expert experience from a card.
 */
public final class CityExpertDialogAction implements CardRule {

  /**
   * Lazy, so the manager is created on the first apply rather than when the rule is constructed.
   */
  private final Lazy<CityExpertManager> cityExpertManagerProvider;

  @f.b.a_2
  public CityExpertDialogAction(Lazy<CityExpertManager> cityExpertManagerProvider) {
    this.cityExpertManagerProvider = cityExpertManagerProvider;
  }

  @Override
  public void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.OPEN_CITY_EXPERT_DIALOG);
  }

  @Override
  public boolean matches(CardActionProto cardAction) {
    // Only bit 27 (0x08000000) counts and all other bits are ignored; e.g. flagsB 0x08000001
    // matches, while 0x04000000 (bit 26, the My Maps flag) does not.
    return (cardAction.flagsB & (1 << 27)) == (1 << 27);
  }

  @Override
  public void apply(CardContext context) {
    cityExpertManagerProvider.get().showCityExpertDialog();
  }
}
