/*
 * Card rule that shows a place on the map. It matches actions with bit 0x40 set, declares
 * VIEW_PLACE_ON_MAP, and on apply builds a CardQueryProto from the container's header query plus
 * the action's MapViewport. It then asks the CardFragmentFactory for a fragment holding the
 * container's page and cards at the place's feature id, and shows it as the activity fragment. A
 * missing container, content or factory logs a message and stops; a missing place item, or a
 * feature id that fails the check against FeatureId.ZERO, stops without a message.
 */
package com.google.android.apps.gmm.cardui.actions;

import android.support.v4.app.k_2;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentLocation;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContainer;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.ah.messages.CardActionProto;
import com.google.cardui.messages.CardPlaceItem;
import com.google.cardui.messages.CardQueryBuilder;
import com.google.ah.messages.CardQueryProto;
import com.google.ah.messages.MapViewport;
import com.google.ah.messages.ProtoDefaults;
import com.google.ah.messages.ReportSummary;
import com.google.ah.messages.SearchMode;
import com.google.common.a.ba;
import com.google.gmm.proto.PlaceData;
import dagger.Lazy;

import java.util.Set;

/** Handles the VIEW_PLACE_ON_MAP card action. */
public class ViewPlaceOnMapAction implements CardRule {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/cardui/a/as");
  private final BaseFragmentActivity fragmentHost;
  private final Lazy<CardFragmentFactory> veneerProvider;

  @f.b.a_2
  public ViewPlaceOnMapAction(
      BaseFragmentActivity fragmentHost,
      Lazy<CardFragmentFactory> veneerProvider) {
    this.fragmentHost = fragmentHost;
    this.veneerProvider = veneerProvider;
  }

  @Override
  public final boolean matches(CardActionProto proto) {
    return (proto.bitField0 & 0x40) == 0x40;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.VIEW_PLACE_ON_MAP);
  }

  @Override
  public final void apply(CardContext context) {
    CardContainer cardAction = context.getContainer();
    CardContent data = context.getData();
    // Both the container and the content are needed; if either is null the action only logs and
    // returns.
    if (cardAction != null && data != null) {
      // The lazily provided factory is checked before use; when it is missing, the action proto's
      // bytes are logged Base64-encoded with default flags.
      if (veneerProvider.get() == null) {
        Logger.logMessage(
            "Cannot execute CardUiAction without CardUiVeneer. actionProto=%s",
            Base64.encodeToString(context.getCardKey().G(), 0));
        return;
      }
      CardPlaceItem body = data.placeItem;
      // Content without a place item is skipped without logging.
      if (body != null) {
        MapViewport viewport = context.getCardKey().viewPlaceOnMap;
        if (viewport == null) {
          viewport = MapViewport.DEFAULT_INSTANCE;
        }
        bk queryProto = cardAction.getHeaderInfo();
        CardQueryBuilder builder;
        // With no header query the builder starts from the default instance; otherwise it starts
        // from the header's contents, so the fields set below replace the header's values for
        // those fields.
        if (queryProto == null) {
          builder = (CardQueryBuilder) (bl) CardQueryProto.DEFAULT_INSTANCE.a(br.e, null);
        } else {
          // Start from a copy of the existing header query.
          bl queryBuilder = (bl) queryProto.a(br.e, null);
          queryBuilder.G();
          bk instance = queryBuilder.b_3;
          ds.a.a(instance.getClass()).b(instance, queryProto);
          builder = (CardQueryBuilder) queryBuilder;
        }
        // The viewport's heading number picks the display mode; a number with no ProtoDefaults
        // constant falls back to COLLAPSED, which is stored with presence bit 0x10.
        ProtoDefaults displayMode = ProtoDefaults.fromNumber(viewport.heading);
        if (displayMode == null) {
          displayMode = ProtoDefaults.COLLAPSED;
        }
        builder.G();
        CardQueryProto cardQueryProto = (CardQueryProto) builder.b_3;
        if (displayMode == null) {
          throw null;
        }
        cardQueryProto.bitField0 |= 0x10;
        cardQueryProto.displayMode = displayMode.number;
        // The center is copied only when bit 2 of zoomLevel is set, e.g. 3 copies it and 1 does
        // not; it is stored with presence bit 0x4.
        if ((viewport.zoomLevel & 2) == 2) {
          ReportSummary center = viewport.center;
          if (center == null) {
            center = ReportSummary.DEFAULT_INSTANCE;
          }
          builder.G();
          CardQueryProto cardQueryProto2 = (CardQueryProto) builder.b_3;
          if (center == null) {
            throw null;
          }
          cardQueryProto2.center = center;
          cardQueryProto2.bitField0 |= 0x4;
        }
        PlaceData placeData = body.placeData;
        // The place is built from the item's place data, or from the default PlaceData when the
        // item has none.
        Place place = new PlaceMarkBuilder()
            .setPlaceData(placeData == null ? PlaceData.DEFAULT_INSTANCE : placeData)
            .build();
        if (place != null) {
          if (!ba.a(place.getFeatureId(), FeatureId.ZERO)) {
            // The query is built only at this point, so it includes the display mode and any
            // center set above.
            k_2 newFragment = veneerProvider.get().createFragmentWithLocation(
                cardAction.getPage(),
                cardAction.getCards(),
                (CardQueryProto) (bk) builder.L(),
                place.getFeatureId());
            fragmentHost.showFragment(
                newFragment, FragmentLocation.ACTIVITY_FRAGMENT);
          }
        }
      }
    } else {
      Logger.logMessage("Cannot support CardUiAction without cardUiListController");
    }
  }
}
