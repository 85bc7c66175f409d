/*
 * Builds a carousel view model for a CardGroupProto: one non-primary CardItem per entry of
 * group.items in list order, plus a separate CardItem for group.primary that is marked primary.
 * Both values are built once in the constructor, and getCards and getSelectedCard return them
 * unchanged.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.ah.messages.CardGroupProto;
import com.google.ah.messages.CardItemProto;
import com.google.ah.messages.ImageProto;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardCarouselViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSlideViewModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;

import java.util.List;

/** A carousel of the items of a card group. */
public final class MultiCardGroup implements CardCarouselViewModel {

  private final ImmutableList<CardSlideViewModel> cards;
  private final CardSlideViewModel primaryCard;

  public MultiCardGroup(
      CardDescriptor cardUiData,
      CardGroupProto group,
      Lazy<CardFragmentFactory> presenterProvider) {
    if ((group.bits & 2) == 2) {
      CardHelper.createImageModel(
          group.image == null ? ImageProto.DEFAULT_INSTANCE : group.image);
    }
    // Built as an ImmutableList, so callers of getCards cannot change the order or contents.
    ImmutableList.Builder<CardSlideViewModel> cardsBuilder = ImmutableList.builder();
    for (CardItemProto item : group.items) {
      cardsBuilder.add(
          new CardItem(cardUiData, group, item, presenterProvider, false));
    }
    cards = cardsBuilder.build();
    // The primary item is not part of cards. A group with three items gives three cards plus this
    // fourth CardItem, which is built from CardItemProto.DEFAULT_INSTANCE when group.primary is
    // null.
    primaryCard =
        new CardItem(
            cardUiData,
            group,
            group.primary == null ? CardItemProto.DEFAULT_INSTANCE : group.primary,
            presenterProvider,
            true);
  }

  @Override
  public List<CardSlideViewModel> getCards() {
    return cards;
  }

  @Override
  public CardSlideViewModel getSelectedCard() {
    return primaryCard;
  }

  /**
   * The carousel returns null here, while each CardItem returns its own logging params from
   * getIcon.
   */
  @Override
  public Ue3LoggingParams getIcon() {
    return null;
  }
}
