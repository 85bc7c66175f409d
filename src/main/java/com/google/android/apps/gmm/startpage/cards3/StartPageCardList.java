/*
 * Parses an ad's card list response and wraps each flagged entry's search event in a ReviewCard,
 * collecting them once into an immutable list that getPhotos returns. All cards share one
 * CardDescriptor whose CardActionHandler routes card actions back through this list's
 * actionCallback.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.ag.dp;
import com.google.ah.messages.CardListItemProto;
import com.google.protos.cards.messages.CardListItemsProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardSectionProto;
import com.google.protos.cards.messages.CardStyleProto;
import com.google.ah.messages.SearchEvent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.factories.ReviewCard;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.gmm.startpage.cache.AdItem;
import com.google.android.apps.gmm.startpage.viewmodel.PhotoListModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.common.collect.ImmutableList;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds card section view models from the items of a card list.
 */
public class StartPageCardList implements PhotoListModel {
  public static final String TAG = StartPageCardList.class.getSimpleName();
  /**
   * Read by CardActionHandler whenever a card action fires, with this list passed as the source.
   */
  public final CardActionCallback actionCallback;
  private final Lazy<CardFragmentFactory> cardModelProvider;
  private final ImmutableList<CardSectionViewModel> cards;

  public StartPageCardList(
      Activity activity,
      Lazy<CardFragmentFactory> cardModelProvider,
      AdItem ad,
      CardActionCallback actionCallback) {
    this.cardModelProvider = cardModelProvider;
    this.actionCallback = actionCallback;
    CardListItemProto item = ad.response.parse(
        (dp) CardListProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        CardListProto.DEFAULT_INSTANCE).item;
    CardListItemsProto entries = (item == null ? CardListItemProto.DEFAULT_INSTANCE : item).items;
    if (entries == null) {
      entries = CardListItemsProto.DEFAULT_INSTANCE;
    }
    ImmutableList.Builder<CardSectionViewModel> cards = ImmutableList.builder();
    // Built once from the ad key's token and payload and shared by every card.
    CardDescriptor cardDescriptor = new CardDescriptor(CardSectionProto.DEFAULT_INSTANCE,
        ad.key.token, new CardActionHandler(this), 0, ad.key.payload);

    for (CardListItemProto e : entries.items) {
      // Entries without bit 1 of bitField are skipped; a flagged entry with a null searchEvent
      // still yields a card, using the default event.
      if ((1 & e.bitField) != 0) {
        SearchEvent evt = e.searchEvent == null ? SearchEvent.DEFAULT_INSTANCE : e.searchEvent;
        Lazy<CardFragmentFactory> provider = this.cardModelProvider;
        // Throws NullPointerException when no factory provider was supplied, and only once at
        // least one entry is flagged.
        if (provider == null) {
          throw new NullPointerException();
        }
        cards.add(new ReviewCard(activity, cardDescriptor, evt,
            CardStyleProto.DEFAULT_INSTANCE, provider));
      }
    }
    this.cards = cards.build();
  }

  @Nullable
  public static String getNoOpValue() {
    // Always null.
    return null;
  }

  @Override
  public List<CardSectionViewModel> getPhotos() {
    // Returns the same immutable list on every call.
    return cards;
  }
}
