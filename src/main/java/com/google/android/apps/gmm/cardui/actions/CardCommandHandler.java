/*
 * Handles a card's dismiss command. It matches actions with bit 0x8000 of bitField0 and registers
 * SearchMode.DISMISS_CARD. When applied, it removes the card from its container and may then
 * dispatch one follow-up action. The follow-up is chosen from the low bits of the command's
 * ServiceConfig.configVersion, tested in the order 1, 2, 4, 8, and only the first set bit counts.
 * Each branch puts one sub-message of the config into a new CardActionProto and sets that field's
 * presence bit. The action is then handed to the card model of the lazily obtained
 * CardFragmentFactory.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ah.messages.ActionProtoBuilder;
import com.google.ah.messages.CacheDetails;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardDetails;
import com.google.ah.messages.EmptyRequest;
import com.google.ah.messages.PlaceRef;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.ServiceConfig;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import dagger.Lazy;

import java.util.Set;

/**
 * Handler for dispatching card commands, for example {@link SearchMode#DISMISS_CARD}.
 */
public class CardCommandHandler implements CardRule {

  /**
   * Resolved only inside apply, and only when a follow-up action was built, so get() is never
   * called for a plain dismissal.
   */
  private final Lazy<CardFragmentFactory> cardManagerProvider;

  @f.b.a_2
  public CardCommandHandler(Lazy<CardFragmentFactory> cardFragmentManager) {
    cardManagerProvider = cardFragmentManager;
  }

  @Override
  public final boolean matches(CardActionProto actionProto) {
    // Tests only bit 0x8000 of bitField0. For example, a bitField0 of 0x8004 passes here and also
    // passes OdelayHandler's test for bit 4.
    return (actionProto.bitField0 & 0x8000) == 0x8000;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.DISMISS_CARD);
  }

  @Override
  public void apply(CardContext cardContext) {
    // Stays null unless one of the configVersion branches below builds an action.
    CardActionProto effectiveAction = null;

    // Let the container know that the card should be removed.
    if (cardContext.getContainer() != null && cardContext.getData() != null) {
      // Removal comes first and does not depend on configVersion, so the card is removed even when
      // no follow-up is dispatched. It is skipped when either the container or the data is null.
      cardContext.getContainer().removeCard(cardContext.getData().cardToken);
    }

    ServiceConfig cardCommand = cardContext.getCardKey().serviceConfig;
    // A missing config falls back to the default instance, so the bit tests below can read
    // configVersion without a null check.
    if (cardCommand == null) {
      cardCommand = ServiceConfig.DEFAULT_INSTANCE;
    }

    // The branches form an else-if chain. With configVersion 6 (bits 2 and 4) only the bit-2
    // branch runs, so the card details are sent and the empty request is ignored.
    if ((cardCommand.configVersion & 1) != 0) {
      // Follow-up action carrying the command's place reference.
      ActionProtoBuilder actionProtoBuilder =
          (ActionProtoBuilder) (bl) CardActionProto.DEFAULT_INSTANCE.a(br.e, null);
      PlaceRef telemetry = cardCommand.telemetry;
      if (telemetry == null) {
        telemetry = PlaceRef.DEFAULT_INSTANCE;
      }
      actionProtoBuilder.G();
      CardActionProto actionProto = (CardActionProto) actionProtoBuilder.b_3;
      if (telemetry == null) {
        throw new NullPointerException();
      }
      actionProto.placeRef = telemetry;
      // Bit 0x20000 of bitField0 marks placeRef as present.
      actionProto.bitField0 |= 0x20000;
      effectiveAction = (CardActionProto) (bk) actionProtoBuilder.L();
    } else if ((cardCommand.configVersion & 2) == 2) {
      // Follow-up action carrying the command's card details.
      ActionProtoBuilder actionProtoBuilder =
          (ActionProtoBuilder) (bl) CardActionProto.DEFAULT_INSTANCE.a(br.e, null);
      CardDetails cardDetails = cardCommand.network;
      if (cardDetails == null) {
        cardDetails = CardDetails.DEFAULT_INSTANCE;
      }
      actionProtoBuilder.G();
      CardActionProto actionProto = (CardActionProto) actionProtoBuilder.b_3;
      if (cardDetails == null) {
        throw new NullPointerException();
      }
      actionProto.cardDetails = cardDetails;
      // Bit 0x4000 of bitField0 marks cardDetails. MapsActivitiesHandler matches on this same bit,
      // so the action built here passes that rule's test.
      actionProto.bitField0 |= 0x4000;
      effectiveAction = (CardActionProto) (bk) actionProtoBuilder.L();
    } else if ((cardCommand.configVersion & 4) == 4) {
      // Follow-up action carrying the command's empty request.
      ActionProtoBuilder actionProtoBuilder =
          (ActionProtoBuilder) (bl) CardActionProto.DEFAULT_INSTANCE.a(br.e, null);
      EmptyRequest emptyRequest = cardCommand.auth;
      if (emptyRequest == null) {
        emptyRequest = EmptyRequest.DEFAULT_INSTANCE;
      }
      actionProtoBuilder.G();
      CardActionProto actionProto = (CardActionProto) actionProtoBuilder.b_3;
      if (emptyRequest == null) {
        throw new NullPointerException();
      }
      actionProto.emptyRequest = emptyRequest;
      // This branch and the cache branch set bits in bitField1, not bitField0: 0x40 for
      // emptyRequest here and 0x80 for cacheDetails below.
      actionProto.bitField1 |= 0x40;
      effectiveAction = (CardActionProto) (bk) actionProtoBuilder.L();
    } else if ((cardCommand.configVersion & 8) == 8) {
      // Follow-up action carrying the command's cache details.
      ActionProtoBuilder actionProtoBuilder =
          (ActionProtoBuilder) (bl) CardActionProto.DEFAULT_INSTANCE.a(br.e, null);
      CacheDetails cacheDetails = cardCommand.cache;
      if (cacheDetails == null) {
        cacheDetails = CacheDetails.DEFAULT_INSTANCE;
      }
      actionProtoBuilder.G();
      CardActionProto actionProto = (CardActionProto) actionProtoBuilder.b_3;
      if (cacheDetails == null) {
        throw new NullPointerException();
      }
      actionProto.cacheDetails = cacheDetails;
      actionProto.bitField1 |= 0x80;
      effectiveAction = (CardActionProto) (bk) actionProtoBuilder.L();
    }

    // Without a follow-up action the command only removes the card.
    if (effectiveAction != null) {
      // The follow-up is passed the original context's factory, data, container and action
      // listener unchanged. The data may belong to a card already removed above.
      cardManagerProvider.get().getCardModel().handleAction(cardContext.getFactory(),
          effectiveAction,
          cardContext.getData(),
          cardContext.getContainer(),
          cardContext.getActionListener());
    }
  }
}
