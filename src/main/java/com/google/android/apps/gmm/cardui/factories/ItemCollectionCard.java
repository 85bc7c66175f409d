/*
 * Builds a nested card whose rows are wrapped item view models. The constructor walks the item
 * list once, turning flagged items into place-details models or review cards, and records an
 * optional divider color from the entry details. Two per-instance flags throttle events: decorate
 * wraps listeners in OnceViewListener, which reads and sets impressionLogged, and bindState sets
 * logged after its first logged user action. Neither flag is ever reset.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.cards.proto.messages.CardItemListProto;
import com.google.ah.messages.CardListItemProto;
import com.google.cards.proto.messages.CardProto;
import com.google.cards.proto.messages.EntryDetailsProto;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.ViewportSettings;
import com.google.common.collect.ImmutableList;

import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.List;

/**
 * View model of a card that nests a list of item cards.
 */
public final class ItemCollectionCard implements CardNestedViewModel {

  private final List<CardItemViewModel> items;
  @Nullable
  private final ColorValue2 icon;

  /** Set once the first visibility event has been passed on. */
  public boolean impressionLogged;

  /** Set once the impression has been logged. */
  private boolean logged;
  private final EventLogger loggingService;
  private final EditCardFactory cardFactory;
  private final Lazy<CardFragmentFactory> cardFactoryProvider;

  public ItemCollectionCard(Context context, CardDescriptor cardInfo,
      CardItemListProto itemList, EntryDetailsProto entryDetails,
      EventLogger loggingService, EditCardFactory cardFactory,
      Lazy<CardFragmentFactory> cardFactoryProvider) {
    this.cardFactory = cardFactory;
    this.cardFactoryProvider = cardFactoryProvider;
    ImmutableList.Builder<CardItemViewModel> list = ImmutableList.builder();
    // Items are tested for bit 4 before bit 1, so an item with both becomes a place card; items
    // with neither bit are dropped, so the row count can be smaller than the proto's item count.
    for (CardListItemProto proto : itemList.items) {
      if ((proto.flags & 4) == 4) {
        EditCardFactory factory = this.cardFactory;
        CardProto card = proto.card;
        if (card == null) {
          card = CardProto.DEFAULT_INSTANCE;
        }
        // The place card is built by a static helper from the factory's own context, services and
        // options, so every place row shares that configuration.
        DetailsModel viewModel = EditCardFactory.buildPlaceCard(factory.placeCardContext,
            factory.placeCardServices, factory.placeCardOptions, cardInfo, card);
        list.add(new CardItem2(viewModel));
      } else if ((proto.flags & 1) != 0) {
        SearchEvent searchEvent = proto.searchEvent;
        if (searchEvent == null) {
          searchEvent = SearchEvent.DEFAULT_INSTANCE;
        }
        // A ReviewCard goes to CardItem2's section-view-model constructor, so getCard, not
        // getItem, returns it.
        ReviewCard reviewCard = new ReviewCard(context, cardInfo,
            searchEvent, null, this.cardFactoryProvider);
        list.add(new CardItem2(reviewCard));
      }
    }
    this.items = list.build();
    this.loggingService = loggingService;
    // The divider color is built only when the entry details carry bit value 4, from their
    // viewport or its default instance; otherwise getDivider returns null.
    this.icon = (entryDetails.flags & 4) == 4
        ? CardHelper.createColorModel(
            entryDetails.viewport == null
                ? ViewportSettings.DEFAULT_INSTANCE
                : entryDetails.viewport,
            context.getResources())
        : null;
  }

  @Override
  public Integer getColumnCount() {
    // Counts only kept rows, e.g. three proto items of which one has neither bit give 2.
    return items.size();
  }

  @Override
  public CardItemViewModel getHeaderItem() {
    // The first row serves as the header and also stays in getRows; an empty list makes this throw
    // IndexOutOfBoundsException.
    return items.get(0);
  }

  @Override
  public List<CardItemViewModel> getRows() {
    return items;
  }

  @Override
  @Nullable
  public ColorValue2 getDivider() {
    return icon;
  }

  @Override
  public ViewVisibilityListener decorate(ViewVisibilityListener viewListener) {
    return new OnceViewListener(this, viewListener);
  }

  @Override
  public void bindState(UserActionEvent event, Ue3LoggingParams impressionGlanceVe) {
    if (!logged) {
      loggingService.logUserAction(event, impressionGlanceVe);
      logged = true;
    }
  }

  @Override
  public Ue3LoggingParams getIcon() {
    return null;
  }
}
