/*
 * Turns a card list item into a review view model by testing bits of the item's flags. Bit value 4
 * builds a ReviewCard2 from the item's card proto with the injected logger, executor and lazy
 * services. Bit value 1 builds a ReviewCardModel2 from the item's search event, and anything else
 * yields null. Missing nested messages are replaced by their default instances, so only cardProto
 * itself must be non-null.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cards.proto.messages.CardProto;
import com.google.ah.messages.SearchEvent;

import dagger.Lazy;
import javax.inject.Inject;

/**
 * Creates a review card from either the card or the search event of the item.
 */
public final class DispatchingCardFactory implements CardFactory {

  private final EventLogger loggingService;
  private final ExecutorProvider scheduler;
  /**
   * The lazy providers are handed on unopened to the cards, so these services are not created by
   * this factory.
   */
  private final Lazy<CardFragmentFactory> cardFactoryProvider;
  private final Lazy<PhotoCache> photoServiceProvider;
  private final Lazy<ReviewSubmitter> reviewProvider;

  @Inject
  public DispatchingCardFactory(EventLogger loggingService,
      ExecutorProvider scheduler, Lazy<CardFragmentFactory> cardFactoryProvider,
      Lazy<PhotoCache> photoServiceProvider, Lazy<ReviewSubmitter> reviewProvider) {
    this.loggingService = loggingService;
    this.scheduler = scheduler;
    this.cardFactoryProvider = cardFactoryProvider;
    this.photoServiceProvider = photoServiceProvider;
    this.reviewProvider = reviewProvider;
  }


  @Override
  public ViewModel createCard(Context context, CardDescriptor cardInfo, CardListProto cardProto,
      CardListEntryProto entryProto
      ) {
    CardListItemProto item =
        cardProto.item == null ? CardListItemProto.DEFAULT_INSTANCE : cardProto.item;
    // The 4 test runs first, so an item with both bits, such as flags 5, becomes a ReviewCard2;
    // flags 1 or 3 reach the next branch, and flags 0 or 2 return null.
    if ((item.flags & 4) == 4) {
      return new ReviewCard2(context, cardInfo, loggingService,
          scheduler, item.card == null ? CardProto.DEFAULT_INSTANCE : item.card,
          cardFactoryProvider, photoServiceProvider, reviewProvider);
    } else if ((item.flags & 1) != 0) {
      return new ReviewCardModel2(cardInfo,
          item.searchEvent == null ? SearchEvent.DEFAULT_INSTANCE : item.searchEvent,
          cardFactoryProvider);
    } else {
      return null;
    }
  }
}
