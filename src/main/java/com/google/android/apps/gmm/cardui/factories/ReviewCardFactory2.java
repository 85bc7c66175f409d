/*
 * Decides whether a card list item becomes a ReviewCard. It builds one only when item flag bit 1
 * is set and returns null otherwise.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cards.messages.CardStyleProto;
import com.google.ah.messages.SearchEvent;

import dagger.Lazy;

/**
 * Creates a {@link ReviewCard} when the list item carries a search event.
 */
public final class ReviewCardFactory2 implements CardFactory {

  private final Lazy<CardFragmentFactory> modelProvider;

  @f.b.a_2
  public ReviewCardFactory2(Lazy<CardFragmentFactory> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @f.a.a_2
  @Override
  public ViewModel createCard(Context context, CardDescriptor descriptor,
      CardListProto list, CardListEntryProto entry) {
    ReviewCard reviewCard = null;
    CardListItemProto item = list.item == null
        ? CardListItemProto.DEFAULT_INSTANCE
        : list.item;
    // Example: item.flags 3 builds a card, while flags 2 returns null.
    if ((item.flags & 1) != 0) {
      // A missing search event becomes the default instance, so the card is built from empty data
      // rather than skipped.
      SearchEvent searchEvent = item.searchEvent == null
          ? SearchEvent.DEFAULT_INSTANCE
          : item.searchEvent;
      // Entry flag bit 2 decides whether styling applies. When the bit is clear, the style is null
      // and ReviewCard uses the unformatted texts. When it is set but no style message exists, the
      // default style is passed.
      CardStyleProto style = (entry.flags & 2) == 2
          ? (entry.style == null ? CardStyleProto.DEFAULT_INSTANCE : entry.style)
          : null;
      reviewCard = new ReviewCard(context, descriptor, searchEvent, style, this.modelProvider);
    }
    return reviewCard;
  }
}
