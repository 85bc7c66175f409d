/*
 * Card rule for LOAD_TRANSIT_ALERTS that matches actions with bit 3 of flagsC and, on apply,
 * passes the card key's tile request to DirectionsApi to show transit alerts. Missing params or a
 * missing tile request fall back to default instances. If presence bit 1 of the params is clear,
 * "Missing action data" is logged and nothing is shown.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.common.h.c_2;
import com.google.maps.fuel.MapTileRequest3;
import com.google.ah.messages.CardActionProto;
import com.google.protos.cards.messages.LoadTransitAlertsParams;
import com.google.ah.messages.SearchMode;
import dagger.Lazy;

import java.util.Set;

/**
 * An action that loads transit alerts.
 */
public class TransitAlertsAction implements CardRule {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/cardui/a/q");
  private final Lazy<DirectionsApi> directionsRequesterProvider;

  @f.b.a_2
  public TransitAlertsAction(Lazy<DirectionsApi> directionsRequesterProvider) {
    this.directionsRequesterProvider = directionsRequesterProvider;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOAD_TRANSIT_ALERTS);
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    // Value 8 is bit 3 of flagsC; e.g. flagsC 0x18 matches here and also matches
    // TransitSchematicMapAction, since 0x18 has bit 4 as well.
    return (cardAction.flagsC & 8) == 8;
  }

  @Override
  public final void apply(CardContext context) {
    LoadTransitAlertsParams requestData = context.getCardKey().transitAlerts;
    if (requestData == null) {
      requestData = LoadTransitAlertsParams.DEFAULT_INSTANCE;
    }
    // The decision rests on presence bit 1, not on a null check of tileRequest, so a message with
    // the bit set but no request still goes on with the default request.
    if ((requestData.bits & 0x2) == 0x2) {
      MapTileRequest3 tileRequest = requestData.tileRequest;
      if (tileRequest == null) {
        tileRequest = MapTileRequest3.DEFAULT_INSTANCE;
      }
      // The Lazy is resolved only on this path, so DirectionsApi is not obtained when data is
      // missing.
      directionsRequesterProvider.get().showTransitAlerts(tileRequest);
    } else {
      ErrorLogger.logError("Missing action data");
    }
  }
}
