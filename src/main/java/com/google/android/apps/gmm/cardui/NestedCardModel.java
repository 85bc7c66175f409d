/*
 * Turns the card lists carried in a CardMetadata into an ordered list of CardSlots for a nested,
 * expandable card, along with an optional click action and logging parameters. The constructor
 * does all the work: it asks the CardLayoutRegistry for a binding for each card list, keeps only
 * the bindings it gets back, and builds UE3 params from the metadata. After that, the model only
 * serves those results, and it forwards a click to the descriptor's listener when an action is
 * present.
 */
package com.google.android.apps.gmm.cardui;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardBinding;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.cardui.CardMetadata;
import com.google.android.apps.gmm.util.cardui.CardSlot;
import com.google.android.apps.gmm.util.cardui.ExpandableCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.be;
import com.google.common.c.bf;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListEntryType;
import com.google.ah.messages.CardListProto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Model for a nested list of cards built from the given card metadata.
 */
public final class NestedCardModel implements ExpandableCardModel {
  private final CardDescriptor descriptor;
  /**
   * Kept in the same order as collection.actions, minus entries whose binding came back null.
   * CardLayoutSelector walks this list to find the first and last slots.
   */
  private final List<CardSlot<?>> cardEntries;
  @Nullable
  private final CardActionProto clickTarget;
  private final Ue3LoggingParams ue3Params;

  /** @param context the context to use while building views for this card. */
  public NestedCardModel(CardLayoutRegistry cardDataFactory,
      Context context,
      CardDescriptor descriptor, CardMetadata collection) {
    this.descriptor = descriptor;
    List<CardListProto> infoCards = collection.actions;
    bf.a(infoCards.size(), "initialArraySize");
    cardEntries = new ArrayList<>(infoCards.size());
    for (CardListProto infoCard : infoCards) {
      CardBinding cardBinding = cardDataFactory.createCardView(context, descriptor, infoCard);
      if (cardBinding == null) {
        CardListEntryType style = CardListEntryType.forNumber(infoCard.entries.get(0).style);
        if (style == null) {
          style = CardListEntryType.INVALID_STYLE;
        }
        if (style != CardListEntryType.INVALID_STYLE) {
          cardBinding = null;
        } else {
          cardBinding = null;
        }
      }
      // Cards the registry cannot bind are skipped, so the slot list can be shorter than the
      // input, or empty.
      if (cardBinding != null) {
        be<?, ?> item = cardDataFactory.findLayoutItem(infoCard);
        CardListEntryProto layoutItem = item == null ? null : (CardListEntryProto) item.b;
        // When no matching layout entry is found, both divider flags default to true.
        boolean divides = (layoutItem != null) ? layoutItem.divides : true;
        item = cardDataFactory.findLayoutItem(infoCard);
        layoutItem = item == null ? null : (CardListEntryProto) item.b;
        boolean divided = (layoutItem != null) ? layoutItem.divided : true;
        cardEntries.add(
            new CardSlot<>(cardBinding.layout, cardBinding.binding, cardBinding.viewModel,
                divides, divided));
      }
    }
    clickTarget = collection.text;
    ParamsBuilder2 builder = new ParamsBuilder2();
    builder.serverEi = collection.title;
    builder.serverVed = collection.label;
    builder.prefetchUpgradeType = collection.image;
    Ue3LoggingParams params = builder.build();
    // Params without any identifying value are reported but still used.
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  @Override
  public List<CardSlot<?>> getCardList() {
    return cardEntries;
  }

  @Override
  public Boolean isEmpty() {
    // True exactly when the metadata supplied a click action, so the result tracks clickTarget,
    // not the number of slots.
    return clickTarget != null;
  }

  @Override
  public DefaultInstanceHolder getItemByName(@Nullable String subName) {
    // With no action this does nothing. Otherwise the action goes to the descriptor's listener,
    // together with the card type, the label, the given subName, and NaN for the float field.
    if (clickTarget != null) {
      descriptor.listener.handleCardAction(clickTarget, new CardContent(
          descriptor.cardType, null, null, Float.NaN, descriptor.label, subName));
    }
    // The same holder is returned whether or not an action fired.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getCardRegistry() {
    return ue3Params;
  }
}
