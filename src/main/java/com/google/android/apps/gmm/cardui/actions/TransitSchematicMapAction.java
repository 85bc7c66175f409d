/*
 * Card rule for LOAD_TRANSIT_SCHEMATIC_MAP that matches actions with bit 4 of flagsC and, on
 * apply, passes the card key's map response to DirectionsApi to show a schematic transit map. It
 * mirrors TransitAlertsAction with a different params message. Null params or a null map response
 * become default instances, and a clear presence bit 1 logs "Missing action data" instead.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.common.h.c_2;
import com.google.maps.fuel.MapResponse;
import com.google.ah.messages.CardActionProto;
import com.google.protos.cards.messages.LoadTransitSchematicMapParams;
import com.google.ah.messages.SearchMode;
import dagger.Lazy;

import java.util.Set;

/** Displays a transit map. */
public class TransitSchematicMapAction implements CardRule {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/cardui/a/r");
  private final Lazy<DirectionsApi> directionsRequesterProvider;

  @f.b.a_2
  public TransitSchematicMapAction(Lazy<DirectionsApi> directionsRequesterProvider) {
    this.directionsRequesterProvider = directionsRequesterProvider;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOAD_TRANSIT_SCHEMATIC_MAP);
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    // 16 is bit 4 of flagsC; flagsC 0x10 matches, while 0x08 (the transit alerts flag) does not.
    return (cardAction.flagsC & 16) == 16;
  }

  @Override
  public final void apply(CardContext context) {
    LoadTransitSchematicMapParams requestData = context.getCardKey().transitSchematicMap;
    // Falling back to the default instance keeps the bit test below from dereferencing null.
    if (requestData == null) {
      requestData = LoadTransitSchematicMapParams.DEFAULT_INSTANCE;
    }
    // Presence bit 1 (0x2) decides; e.g. bits 0x3 proceeds, while bits 0x1 logs the error.
    if ((requestData.bits & 0x2) == 0x2) {
      MapResponse mapResponse = requestData.mapResponse;
      if (mapResponse == null) {
        mapResponse = MapResponse.DEFAULT_INSTANCE;
      }
      // Only this branch obtains DirectionsApi from the Lazy.
      directionsRequesterProvider.get().showTransitSchematicMap(mapResponse);
    } else {
      ErrorLogger.logError("Missing action data");
    }
  }
}
