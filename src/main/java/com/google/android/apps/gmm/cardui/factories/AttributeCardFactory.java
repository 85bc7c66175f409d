/*
 * Turns the attribute entry of a card list item into an ActionableTransitLinkCard, or returns null
 * when bit 1 of the attribute's bits is clear. Each nested proto that is null is replaced by its
 * DEFAULT_INSTANCE, so the lookups never dereference null. Before the card is built, the action
 * may be rebuilt so that its map params carry the map response the card itself is built from.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.ah.messages.ActionProtoBuilder;
import com.google.ah.messages.AttributeCardProto;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.MapResponseParams;
import com.google.ah.messages.MapResponseParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisualElementSpec;
import com.google.maps.fuel.MapResponse;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/** Creates the attribute card for a card list item. */
public final class AttributeCardFactory implements CardFactory {
  /**
   * Resolved with get() on every card that passes the bit check, and handed to
   * CardHelper.buildLoggingParams.
   */
  private final Lazy<CardFragmentFactory> presenterProvider;

  @Inject
  public AttributeCardFactory(Lazy<CardFragmentFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  @Nullable
  public ViewModel createCard(
      Context context, CardDescriptor cardData, CardListProto proto, CardListEntryProto entry) {
    // Pick the attribute card
    AttributeCardProto attributeCard =
        (proto.item == null
                ? CardListItemProto.DEFAULT_INSTANCE
                : proto.item)
            .attribute;
    if (attributeCard == null) {
      attributeCard = AttributeCardProto.DEFAULT_INSTANCE;
    }
    // Only bit 1 decides this. For example, bits 6 gives 6 & 1 = 0, so the method returns null,
    // while bits 7 builds the card.
    if ((attributeCard.bits & 1) != 0) {
      // Get the map response
      MapResponse tileRequest =
          attributeCard.mapResponse == null
              ? MapResponse.DEFAULT_INSTANCE
              : attributeCard.mapResponse;

      // Get the logging parameters
      VisualElementSpec spec =
          attributeCard.veSpec == null
              ? VisualElementSpec.DEFAULT_INSTANCE
              : attributeCard.veSpec;
      // Logs under EventCode.TRANSIT_SCHEMATIC with the descriptor's label and proto. Null goes in
      // the slot where CardItem passes an optional time.
      Ue3LoggingParams loggingParams =
          CardHelper.buildLoggingParams(
              cardData.label,
              attributeCard.loggingId,
              spec,
              EventCode.TRANSIT_SCHEMATIC,
              cardData.proto,
              null,
              presenterProvider.get());
      CardActionProto action =
          attributeCard.action == null
              ? CardActionProto.DEFAULT_INSTANCE
              : attributeCard.action;
      // If the action's map params have no map response, set it.
      if ((action.bits & 16) == 16) {
        // This path runs only when action bit 16 is set and mapParams bit 2 is clear. For example,
        // action bits 18 with mapParams bits 1 enters the rewrite below, while mapParams bits 3
        // leaves action untouched.
        MapResponseParams mapParams =
            action.mapParams == null
                ? MapResponseParams.DEFAULT_INSTANCE
                : action.mapParams;
        if ((mapParams.bits & 2) != 2) {
          // Works through builders cast to ActionProtoBuilder and MapResponseParamsBuilder.
          // tileRequest goes into the params with bit 2 set, the built params go into the action
          // with bit 16 set, and the built action replaces the local action.
          bl actionCopy = (bl) action.a(br.e, null);
          actionCopy.G();
          bk actionInstance = actionCopy.b_3;
          ds.a.a(actionInstance.getClass()).b(actionInstance, action);
          ActionProtoBuilder actionBuilder = (ActionProtoBuilder) actionCopy;
          bl paramsCopy = (bl) mapParams.a(br.e, null);
          paramsCopy.G();
          bk paramsInstance = paramsCopy.b_3;
          ds.a.a(paramsInstance.getClass()).b(paramsInstance, mapParams);
          MapResponseParamsBuilder paramsBuilder = (MapResponseParamsBuilder) paramsCopy;
          paramsBuilder.G();
          MapResponseParams updatedParams = (MapResponseParams) paramsBuilder.b_3;
          if (tileRequest == null) {
            throw new NullPointerException();
          }
          updatedParams.mapResponse = tileRequest;
          updatedParams.bits |= 2;
          actionBuilder.G();
          CardActionProto updatedAction = (CardActionProto) actionBuilder.b_3;
          updatedAction.mapParams = (MapResponseParams) paramsBuilder.L();
          updatedAction.bits |= 16;
          action = (CardActionProto) actionBuilder.L();
        }
      }

      // Receives the possibly rebuilt action and the same tileRequest, so the card and the map
      // params of its action refer to one map response.
      return new ActionableTransitLinkCard(context, tileRequest, loggingParams, action, cardData);
    }
    return null;
  }
}
