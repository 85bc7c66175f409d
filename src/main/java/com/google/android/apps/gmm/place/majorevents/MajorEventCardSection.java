/*
 * Shows a major event card list in list mode. The constructor wraps the plan type and the lazy
 * card provider in a placement card model. addLayouts adds one card-list layout bound to the
 * model's card when the card is non-null; when it is null, nothing is added.
 */
package com.google.android.apps.gmm.place.majorevents;

import com.google.android.apps.gmm.majorevents.cards.layout.CardListLayout;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.place.majorevents.cards.MajorEventPlacementCard;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.maps.entity.PlanType;
import dagger.Lazy;
import javax.inject.Inject;

/** Presents the major event card list, if there is one. */
public final class MajorEventCardSection extends ComponentPresenter<MajorEventPlacementCard> {
  @Inject
  public MajorEventCardSection(PlanType planType, Lazy<CardsProvider> cardFactory) {
    // The same PlaceModes value is given for both mode arguments of the base presenter.
    super(new MajorEventPlacementCard(planType, cardFactory), PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 binding) {
    // The card is read from the model each time addLayouts runs, not saved when the section is
    // built.
    CardList cardList = ((MajorEventPlacementCard) this.model).card;
    if (cardList != null) {
      CardListLayout layout = new CardListLayout();
      if (cardList == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // Pairs a new card-list layout with the card list as its view model.
      com.google.android.libraries.curvular.LayoutBinding layoutBinding = com.google.android.libraries.curvular.LayoutFactory.viewBinding(layout, cardList);
      // The binding is appended after any bindings already in the context.
      binding.bindings.add(layoutBinding);
    }
  }
}
