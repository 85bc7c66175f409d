/*
 * Lists the five user-pickable layers, each tying a LayerType to a drawable resource id, a string
 * resource id and an aq value kept as description.
 */
package com.google.android.apps.gmm.layers.state;

import com.google.android.apps.maps.R;
import com.google.common.logging.aq;

public enum LayerOption {
    /**
     * The order here differs from LayerType, so the two enums' ordinals do not line up: TRANSIT is
     * ordinal 1 here but 2 in LayerType.
     */
    TRAFFIC(LayerType.TRAFFIC, R.drawable.ic_qu_traffic, R.string.LAYER_TRAFFIC, aq.amM),
    TRANSIT(LayerType.TRANSIT, R.drawable.ic_qu_transit, R.string.LAYER_PUBLIC_TRANSIT, aq.amN),
    BICYCLING(LayerType.BICYCLING, R.drawable.ic_qu_biking, R.string.LAYER_BICYCLING, aq.amC),
    SATELLITE(LayerType.SATELLITE, R.drawable.ic_qu_satellite, R.string.LAYER_SATELLITE, aq.amK),
    TERRAIN(LayerType.TERRAIN, R.drawable.ic_qu_terrain, R.string.LAYERS_TERRAIN, aq.amL);
    
    public final LayerType layer;
    /**
     * icon and label hold Android resource ids from R, not the images or text themselves.
     */
    public final int icon;
    public final int label;
    public final aq description;

    private LayerOption(LayerType layer, int icon, int label, aq description) {
        this.layer = layer;
        this.icon = icon;
        this.label = label;
        this.description = description;
    }
}
