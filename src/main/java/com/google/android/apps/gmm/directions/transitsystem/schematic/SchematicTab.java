/*
 * Represents one map tile as a tab item. The tile's keys become the line view. The placemark's
 * label, or the default placemark's label when the tile has none, is formatted as the stop name.
 * The tab's index is compared with the shared sliding tab model's selected position to decide
 * whether it is expanded.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStepItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.MapTile;
import com.google.maps.fuel.Placemark;

final class SchematicTab implements TransitStepItemModel {

    private final int index;
    private final SlidingTabModel pageSelection;
    private final DirectionsView stops;
    private final String lineName;

    SchematicTab(SlidingTabModel pageSelection, MapTile mapTile, int index) {
        this.pageSelection = pageSelection;
        this.stops = new DirectionsView(ImmutableList.copyOf(mapTile.keys));
        this.lineName = IconMapper.format(
                (mapTile.placemark == null ? Placemark.DEFAULT_INSTANCE : mapTile.placemark).label);
        this.index = index;
    }

    @Override
    public final DirectionsView getLines() {
        return stops;
    }

    @Override
    public final String getStopName() {
        return lineName;
    }

    @Override
    public final Boolean isExpanded() {
        // This is read on every call, not cached, so the tab follows selection changes made
        // through the shared model.
        return pageSelection.getSelectedPosition().intValue() == index;
    }
}
