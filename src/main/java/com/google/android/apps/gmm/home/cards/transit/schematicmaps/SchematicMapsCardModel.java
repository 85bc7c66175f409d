/*
 * Holds the schematic maps card's state: the latest MapResponse, the card's UE3 logging params and
 * one SchematicMapsLineItem per map tile. updateFromResponse changes this state, and the
 * controller also writes the public fields directly before a forced update. Each line item keeps a
 * reference to this model and reads its schematicMap, ue3Params, items and injected services when
 * it is refreshed or clicked.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.tabmodel.ListMerger;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.ViewportInfo;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.MapResponse;

import dagger.Lazy;

import java.util.List;

public final class SchematicMapsCardModel extends CardModel implements SchematicMapsCardGroup {
    public final AccountManager2 navigationState;
    public final Lazy<DirectionsApi> impressionLoggerProvider;

    /**
     * Stays null until a non-null response arrives; SchematicMapsLineItem.refresh throws a
     * NullPointerException while it is null.
     */
    @f.a.a_2
    public MapResponse schematicMap;
    public List<SchematicMapsLineItem> items;
    public Ue3LoggingParams ue3Params;

    @f.b.a_2
    public SchematicMapsCardModel(AccountManager2 navigationState, Lazy<DirectionsApi> impressionLoggerProvider) {
        this.navigationState = navigationState;
        this.impressionLoggerProvider = impressionLoggerProvider;
        this.items = en.c();
        ue3Params = Ue3LoggingParams.EMPTY;
    }

    /**
     * A null viewportInfo leaves every field unchanged. A missing viewportDetail falls back to
     * MapResponse.DEFAULT_INSTANCE.
     */
    public final void updateFromResponse(@f.a.a_2 ViewportInfo viewportInfo) {
        if (viewportInfo != null) {
            MapResponse schematicMap = viewportInfo.viewportDetail == null ? MapResponse.DEFAULT_INSTANCE : viewportInfo.viewportDetail;
            if (schematicMap != null) {
                this.schematicMap = schematicMap;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.serverEi = viewportInfo.label;
                builder.clientLeafVe = EventCode.TRANSIT_SCHEMATIC_MAPS_CARD;
                Ue3LoggingParams ue3Params = builder.build();
                // This check only logs; the params are stored either way.
                if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
                // The map and params are assigned before mergeLists runs, because
                // SchematicMapsLineItem.refresh reads cardModel.schematicMap and
                // cardModel.ue3Params during the merge. The lambda builds a row from this model,
                // the response and one tile.
                this.ue3Params = ue3Params;
                this.items = ListMerger.mergeLists(this.items, schematicMap.tiles, tile -> new SchematicMapsLineItem(this, viewportInfo, tile));
            }
        }
    }

    @Override
    public final List<SchematicMapsLineItem> getItems() {
        return items;
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        return ue3Params;
    }
}
