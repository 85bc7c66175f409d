/*
 * Builds an ItemListCard when the list item's flags carry bit value 512, passing the item list,
 * the entry details and the place-card factory; any other item yields null. Absent nested messages
 * are replaced by default instances, so only cardProto and entryProto must be non-null.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.cards.proto.messages.CardItemListProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cards.proto.messages.EntryDetailsProto;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReviewListCardFactory implements CardFactory {
  private final EditCardFactory cardFactory;

  @Inject
  public ReviewListCardFactory(EditCardFactory cardFactory) {
    this.cardFactory = cardFactory;
  }

  @Override
  @Nullable
  public ViewModel createCard(Context context, CardDescriptor cardInfo, CardListProto cardProto,
      CardListEntryProto entryProto
      ) {
    CardListItemProto item =
        cardProto.item == null ? CardListItemProto.DEFAULT_INSTANCE : cardProto.item;
    // This is the same bit 9 test as ItemCollectionCardFactory's, which builds an
    // ItemCollectionCard from the same data.
    if ((item.flags & 0x200) == 512) {
      return new ItemListCard(context, cardInfo,
          item.itemList == null ? CardItemListProto.DEFAULT_INSTANCE : item.itemList,
          entryProto.details == null ? EntryDetailsProto.DEFAULT_INSTANCE : entryProto.details,
          cardFactory);
    } else {
      return null;
    }
  }
}
