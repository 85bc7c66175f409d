/*
 * Shows each card of a MajorEventCardList as its own layout, in list order. A divider layout goes
 * between neighbouring cards, with none before the first card or after the last. Bindings are
 * appended to the caller's binding context. A null card throws NullPointerException, and by then
 * the bindings for earlier cards are already in the context.
 */
package com.google.android.apps.gmm.place.majorevents;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.majorevents.cards.MajorEventCard;
import com.google.android.apps.gmm.place.majorevents.cards.MajorEventCardList;
import com.google.android.apps.gmm.place.majorevents.layout.MajorEventCardLayout;
import com.google.android.apps.gmm.place.majorevents.model.MajorEventCardModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ViewModel;
import javax.inject.Inject;

import java.util.List;

/** Presents a list of major event cards separated by dividers. */
public final class MajorEventsListSection extends ComponentPresenter<MajorEventCardList> {
  @Inject
  public MajorEventsListSection(MajorEventCardList cardList) {
    super(cardList, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 binding) {
    List<MajorEventCard> cards = ((MajorEventCardList) this.model).cards;
    // An empty list adds no bindings at all.
    for (int i = 0; i < cards.size(); i++) {
      MajorEventCardLayout layout = new MajorEventCardLayout();
      MajorEventCardModel viewModel = cards.get(i);
      if (viewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // Each card is bound to its own new layout instance.
      com.google.android.libraries.curvular.LayoutBinding layoutBinding = com.google.android.libraries.curvular.LayoutFactory.viewBinding(layout, viewModel);
      binding.bindings.add(layoutBinding);

      // Example: three cards give card, divider, card, divider, card, which is five bindings,
      // while a single card gets no divider.
      if (i < cards.size() - 1) {
          DefaultDividerLayout defaultDividerLayout = new DefaultDividerLayout();
          // Each divider is bound to the shared empty view model rather than to a card.
          ViewModel layoutModel = ViewModel.EMPTY_VIEW_MODEL;

          if (layoutModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }

          com.google.android.libraries.curvular.LayoutBinding binding2 = com.google.android.libraries.curvular.LayoutFactory.viewBinding(defaultDividerLayout, layoutModel);
          binding.bindings.add(binding2);
      }
    }
  }
}
