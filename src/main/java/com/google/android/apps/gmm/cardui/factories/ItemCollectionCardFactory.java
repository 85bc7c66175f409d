/*
 * Builds an ItemCollectionCard when the list item's flags carry bit value 512, handing it the item
 * list, the entry details, the event logger, the place-card factory and the lazy fragment factory;
 * otherwise it returns null. Missing nested messages become default instances, so only cardProto
 * and entryProto themselves must be non-null.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.cards.proto.messages.CardItemListProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cards.proto.messages.EntryDetailsProto;

import dagger.Lazy;
import javax.inject.Inject;

public final class ItemCollectionCardFactory implements CardFactory {
  private final EventLogger loggingService;
  private final EditCardFactory cardFactory;
  private final Lazy<CardFragmentFactory> cardFactoryProvider;

  @Inject
  public ItemCollectionCardFactory(EventLogger loggingService,
      EditCardFactory cardFactory,
      Lazy<CardFragmentFactory> cardFactoryProvider) {
    this.loggingService = loggingService;
    this.cardFactory = cardFactory;
    this.cardFactoryProvider = cardFactoryProvider;
  }


  @Override
  public ViewModel createCard(Context context, CardDescriptor cardInfo, CardListProto cardProto,
      CardListEntryProto entryProto
      ) {
    CardListItemProto item =
        cardProto.item == null ? CardListItemProto.DEFAULT_INSTANCE : cardProto.item;
    // 0x200 equals 512, so this tests bit 9 alone; ReviewListCardFactory tests the same bit but
    // builds an ItemListCard from the same data.
    if ((item.flags & 0x200) == 512) {
      return new ItemCollectionCard(context, cardInfo,
          item.itemList == null ? CardItemListProto.DEFAULT_INSTANCE : item.itemList,
          entryProto.details == null ? EntryDetailsProto.DEFAULT_INSTANCE : entryProto.details,
          loggingService, cardFactory, cardFactoryProvider);
    } else {
      return null;
    }
  }
}
