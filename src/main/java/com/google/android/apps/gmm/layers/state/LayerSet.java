/*
 * Declares operations that enable, query and set layers, alone or through LayerState values, and
 * holds a static table named layerConflicts. The table is built once, when the interface is
 * initialized. The per-layer setters are deprecated in favour of the LayerType-based methods.
 */
package com.google.android.apps.gmm.layers.state;

import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.c.ou;

import java.util.Collection;

public interface LayerSet {
    public static final ev<LayerType, Collection<LayerType>> layerConflicts = buildLayerConflicts();

    static ev<LayerType, Collection<LayerType>> buildLayerConflicts() {
        // Each chained step pairs one layer with others: TRAFFIC, TRANSIT and BICYCLING with each
        // other and TERRAIN; SATELLITE with TERRAIN alone; TERRAIN with all four. Every pairing is
        // listed in both directions, for example TRAFFIC lists TERRAIN and TERRAIN lists TRAFFIC.
        // REALTIME and UNKNOWN have no entry.
        return new ex().a(LayerType.TRAFFIC, gb.a(3, LayerType.BICYCLING, LayerType.TERRAIN, LayerType.TRANSIT)).a(LayerType.TRANSIT, gb.a(3, LayerType.BICYCLING, LayerType.TERRAIN, LayerType.TRAFFIC)).a(LayerType.BICYCLING, gb.a(3, LayerType.TERRAIN, LayerType.TRAFFIC, LayerType.TRANSIT)).a(LayerType.SATELLITE, new ou(LayerType.TERRAIN)).a(LayerType.TERRAIN, gb.a(LayerType.BICYCLING, LayerType.TRAFFIC, LayerType.TRANSIT, LayerType.SATELLITE)).a();
    }

    void enableLayer(LayerType layerType);

    boolean isLayerEnabled(LayerType layerType);

    boolean setLayerEnabled(LayerType layerType, boolean enabled);

    void setLayerStates(LayerState... states);

    @Deprecated
    boolean setBicyclingEnabled(boolean enabled);

    @Deprecated
    boolean setSatelliteEnabled(boolean enabled);

    @Deprecated
    boolean setTerrainEnabled(boolean enabled);

    @Deprecated
    boolean setTrafficEnabled(boolean enabled);

    @Deprecated
    boolean setTransitEnabled(boolean enabled);
}
