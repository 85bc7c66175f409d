/*
 * Immutable panel model pairing a start row, an optional end row and a toggle model, returned
 * unchanged by the three getters.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.DirectionsPanelModel;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.directions.model.ToggleModel;

import javax.annotation.Nullable;

public final class RouteEndpointsModel implements DirectionsPanelModel {
    private final DirectionsRowModel start;
    /**
     * May be null when the panel has no second row.
     */
    @Nullable
    private final DirectionsRowModel end;
    private final ToggleModel via;

    public RouteEndpointsModel(DirectionsRowModel start, @Nullable DirectionsRowModel end, ToggleModel via) {
        this.start = start;
        this.end = end;
        this.via = via;
    }

    @Override
    public final DirectionsRowModel getPrimaryModel() {
        return this.start;
    }

    @Override
    @Nullable
    public final DirectionsRowModel getSecondaryModel() {
        // May return null, so callers must handle a panel with only the start row.
        return this.end;
    }

    @Override
    public final ToggleModel getToggleModel() {
        return this.via;
    }
}
