/*
 * Turns the link entry of a card list item into an ActionableTransitCard, or returns null when bit
 * 1 of the link's bits is clear. Null nested protos are replaced by their DEFAULT_INSTANCE, so the
 * lookups never dereference null. When the action asks for tile params that lack a tile request,
 * the action is rebuilt so that its params carry the same tile request the card is built from.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.ah.messages.ActionProtoBuilder;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.LinkCardProto;
import com.google.ah.messages.TileRequestParams;
import com.google.ah.messages.TileRequestParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisualElementSpec;
import com.google.maps.fuel.MapTileRequest3;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Holds only the lazy presenter factory, so createCard takes all card data from its arguments.
 */
public final class LinkCardFactory implements CardFactory {

  private final Lazy<CardFragmentFactory> presenterProvider;

  @Inject
  public LinkCardFactory(Lazy<CardFragmentFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  @Nullable
  public ViewModel createCard(
      Context context, CardDescriptor cardData, CardListProto proto, CardListEntryProto entry) {
    // Pick the link card
    LinkCardProto linkCard =
        (proto.item == null
                ? CardListItemProto.DEFAULT_INSTANCE
                : proto.item)
            .link;
    if (linkCard == null) {
      linkCard = LinkCardProto.DEFAULT_INSTANCE;
    }
    // Only bit 1 of the link's bits decides. For example, bits 4 gives 4 & 1 = 0 and the method
    // returns null, while bits 5 builds the card.
    if ((linkCard.bits & 1) != 0) {
      // Get the tile request
      MapTileRequest3 tileRequest =
          linkCard.tileRequest == null
              ? MapTileRequest3.DEFAULT_INSTANCE
              : linkCard.tileRequest;

      // Get the logging parameters
      VisualElementSpec spec =
          linkCard.veSpec == null
              ? VisualElementSpec.DEFAULT_INSTANCE
              : linkCard.veSpec;
      // Logs under EventCode.LINK_CARD with the descriptor's label and proto, and with null in the
      // optional time slot.
      Ue3LoggingParams loggingParams =
          CardHelper.buildLoggingParams(
              cardData.label,
              linkCard.loggingId,
              spec,
              EventCode.LINK_CARD,
              cardData.proto,
              null,
              presenterProvider.get());
      CardActionProto action =
          linkCard.action == null ? CardActionProto.DEFAULT_INSTANCE : linkCard.action;
      // If the action's tile params have no tile request, set it.
      if ((action.bits & 8) == 8) {
        // The rewrite runs only when action bit 8 is set and tileParams bit 2 is clear. For
        // example, action bits 9 with tileParams bits 0 rebuilds, while tileParams bits 2 keeps
        // the action as given.
        TileRequestParams tileParams =
            action.tileParams == null ? TileRequestParams.DEFAULT_INSTANCE : action.tileParams;
        if ((tileParams.bits & 2) != 2) {
          // Works through builders cast to ActionProtoBuilder and TileRequestParamsBuilder.
          // tileRequest goes into the params with bit 2 set, the built params go into the action
          // with bit 8 set, and the built action replaces the local action.
          bl actionCopy = (bl) action.a(br.e, null);
          actionCopy.G();
          bk actionInstance = actionCopy.b_3;
          ds.a.a(actionInstance.getClass()).b(actionInstance, action);
          ActionProtoBuilder actionBuilder = (ActionProtoBuilder) actionCopy;
          bl paramsCopy = (bl) tileParams.a(br.e, null);
          paramsCopy.G();
          bk paramsInstance = paramsCopy.b_3;
          ds.a.a(paramsInstance.getClass()).b(paramsInstance, tileParams);
          TileRequestParamsBuilder paramsBuilder = (TileRequestParamsBuilder) paramsCopy;
          paramsBuilder.G();
          TileRequestParams updatedParams = (TileRequestParams) paramsBuilder.b_3;
          if (tileRequest == null) {
            throw new NullPointerException();
          }
          updatedParams.tileRequest = tileRequest;
          updatedParams.bits |= 2;
          actionBuilder.G();
          CardActionProto updatedAction = (CardActionProto) actionBuilder.b_3;
          updatedAction.tileParams = (TileRequestParams) paramsBuilder.L();
          updatedAction.bits |= 8;
          action = (CardActionProto) actionBuilder.L();
        }
      }

      // Receives the possibly rebuilt action and the same tileRequest, so the card and its
      // action's tile params share one tile request.
      return new ActionableTransitCard(context, tileRequest, loggingParams, action, cardData);
    }

    return null;
  }
}
