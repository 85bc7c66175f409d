/*
 * Turns one map tile of the schematic maps response into a card row and lets ListMerger match and
 * update rows across responses. The constructor and refresh both build the stops view from the
 * tile keys and the thumbnail from the placemark address. refresh instead takes the map and
 * logging source from the owning card model, so cardModel.schematicMap must already be set. A row
 * is identified by its placemark name, fixed at construction.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.home.tabmodel.MergeableItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.ViewportInfo;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.MapResponse;
import com.google.maps.fuel.MapTile;
import com.google.maps.fuel.Placemark;

final class SchematicMapsLineItem implements SchematicMapsItem, MergeableItem {
    private DirectionsView stops;
    private ImageModel imageModel;
    /**
     * Placemark name captured at construction and compared by matches; a missing placemark yields
     * Placemark.DEFAULT_INSTANCE's name.
     */
    private final String stopId;
    private MapResponse schematicMap;
    private Ue3LoggingParams ue3Params;
    private final SchematicMapsCardModel cardModel;

    SchematicMapsLineItem(SchematicMapsCardModel cardModel, ViewportInfo viewportInfo, MapTile mapTile) {
        this.cardModel = cardModel;
        schematicMap = (viewportInfo.viewportDetail == null ? MapResponse.DEFAULT_INSTANCE : viewportInfo.viewportDetail);
        stops = new DirectionsView(en.a(mapTile.keys));
        stopId = (mapTile.placemark == null ? Placemark.DEFAULT_INSTANCE : mapTile.placemark).name;
        // The placemark address is passed as the image source, with a grey 300 color and the
        // constant 250.
        imageModel = new ImageModel(
                (mapTile.placemark == null ? Placemark.DEFAULT_INSTANCE : mapTile.placemark).address,
                FifeImageMode.FIFE_MERGE,
                AndroidResource.color(R.color.qu_grey_300),
                250);
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // The constructor takes the label from the response, while refresh takes serverVed from
        // the card model's params.
        builder.serverEi = viewportInfo.label;
        builder.clientLeafVe = EventCode.TRANSIT_SCHEMATIC_MAPS_ITEM;
        Ue3LoggingParams ue3Params = builder.build();
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = ue3Params;
    }

    @Override
    public final DirectionsView getStops() {
        return stops;
    }

    @Override
    public final ImageModel getImageModel() {
        return imageModel;
    }

    /**
     * Only when navigationState reports ready does this ask DirectionsApi, obtained through the
     * Lazy provider, to show the stored map along with this row's position in cardModel.items.
     * indexOf uses equals, which this class does not override, so the position is found by
     * identity and is -1 if this row is no longer in the list. DefaultInstanceHolder.INSTANCE is
     * returned in both cases.
     */
    @Override
    public final DefaultInstanceHolder getOnClick() {
        if (cardModel.navigationState.isReady()) {
            cardModel.impressionLoggerProvider.get().showSchematicMap(schematicMap, cardModel.items.indexOf(this));
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @f.a.a_2
    public final DrawableValue getVisualElement() {
        return TravelModeIcons.TRANSIT_ICON;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        return ue3Params;
    }

    /**
     * The argument is cast to MapTile, so any other type throws ClassCastException. Example: a row
     * built from a tile without a placemark matches every other tile without one, since both sides
     * read Placemark.DEFAULT_INSTANCE's name.
     */
    @Override
    public final boolean matches(Object item) {
        return stopId.equals((((MapTile) item).placemark == null ? Placemark.DEFAULT_INSTANCE : ((MapTile) item).placemark).name);
    }

    @Override
    public final boolean shouldRemove() {
        // A row never asks on its own to be dropped from the merged list.
        return false;
    }

    /**
     * Updates the map, logging params, stops and image in place; stopId is kept because matching
     * by name already paired this row with the tile.
     */
    @Override
    public final void refresh(Object item) {
        MapTile mapTile = (MapTile) item;
        MapResponse currentMap = cardModel.schematicMap;
        // refresh relies on updateFromResponse having stored a map on the card model first.
        if (currentMap == null) {
            throw new NullPointerException();
        }
        schematicMap = currentMap;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverEi = cardModel.ue3Params.serverVed;
        builder.clientLeafVe = EventCode.TRANSIT_SCHEMATIC_MAPS_ITEM;
        Ue3LoggingParams ue3Params = builder.build();
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = ue3Params;
        stops = new DirectionsView(en.a(mapTile.keys));
        imageModel = new ImageModel(
                (mapTile.placemark == null ? Placemark.DEFAULT_INSTANCE : mapTile.placemark).address,
                FifeImageMode.FIFE_MERGE,
                AndroidResource.color(R.color.qu_grey_300),
                250
        );
    }
}
