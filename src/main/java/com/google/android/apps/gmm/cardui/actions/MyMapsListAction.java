/*
 * Card rule for OPEN_MY_MAPS_LIST that matches actions with bit 26 of flagsB and, on apply, clears
 * the map through the lazily obtained MapLoadController.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import dagger.Lazy;

import java.util.Set;

/**
 * Action for opening the My Maps list from a card.
 */
public final class MyMapsListAction implements CardRule {

  private final Lazy<MapLoadController> myMapsManagerProvider;

  @f.b.a_2
  public MyMapsListAction(Lazy<MapLoadController> myMapsManagerProvider) {
    this.myMapsManagerProvider = myMapsManagerProvider;
  }

  @Override
  public void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.OPEN_MY_MAPS_LIST);
  }

  @Override
  public boolean matches(CardActionProto cardAction) {
    // Bit 26 of flagsB, i.e. 0x04000000.
    return (cardAction.flagsB & (1 << 26)) == (1 << 26);
  }

  @Override
  public void apply(CardContext context) {
    // apply checks bit 26 again, this time on the context's card key, so a key without that bit
    // leaves the map untouched even after matches passed.
    if ((context.getCardKey().flagsB & (1 << 26)) == (1 << 26)) {
      myMapsManagerProvider.get().clearMap();
    }
  }
}
