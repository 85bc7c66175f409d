/*
 * Passes a card's ODELAY details to the start page, for actions with bit 4 of bitField0 under six
 * LOAD_ODELAY search modes. Apply picks the page to show the card on, then calls
 * addCardWithOptions on the lazily obtained StartPageView with the details, the card data, that
 * page and the context's factory.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.OdelayDetails;
import com.google.ah.messages.OdelayState;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import dagger.Lazy;

import java.util.Set;

/**
 * Handler for ODELAY actions, which passes the ODELAY details of the card to the start page.
 */
public class OdelayHandler implements CardRule {

  private final Lazy<StartPageView> startPageProvider;

  @f.b.a_2
  public OdelayHandler(Lazy<StartPageView> startPageManager) {
    this.startPageProvider = startPageManager;
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    return (cardAction.bitField0 & 4) == 4;
  }

  @Override
  public final void apply(CardContext cardContext) {
    // Missing details become the default instance, so addCardWithOptions always receives a
    // non-null details object.
    OdelayDetails odelayDetails = cardContext.getCardKey().odelayDetails;
    if (odelayDetails == null) {
      odelayDetails = OdelayDetails.DEFAULT_INSTANCE;
    }

    // Without a container the card is shown on the ODELAY page.
    CardPage pageContext;
    if (cardContext.getContainer() == null) {
      pageContext = CardPage.ODELAY;
    } else {
      // With a container, the page comes from its getCardPage() rather than being fixed to ODELAY.
      pageContext = cardContext.getContainer().getCardPage();
    }
    if (OdelayState.fromValue(odelayDetails.state) == 0) {
    }

    int state = odelayDetails.index;
    String serverQueryTerm = odelayDetails.title;
    // The factory is cast to android.support.v4.app.k_2, which throws ClassCastException for a
    // factory of any other type.
    startPageProvider.get().addCardWithOptions(odelayDetails, cardContext.getData(), pageContext,
        (android.support.v4.app.k_2) cardContext.getFactory());
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOAD_ODELAY);
    types.add(SearchMode.LOAD_ODELAY_IN_DIRECTIONS_START_PAGE);
    types.add(SearchMode.LOAD_ODELAY_FOR_NEW_ROVER_PAGE);
    types.add(SearchMode.LOAD_ODELAY_FOR_HYBRID_MAP_VIEW);
    types.add(SearchMode.LOAD_ODELAY_WITH_PARTIAL_ENCLOSING_CARD);
    types.add(SearchMode.LOAD_ODELAY_FOR_CORRIDOR);
  }
}
