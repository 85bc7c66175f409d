/*
 * Lists seven layer kinds; REALTIME and UNKNOWN have no LayerOption and no entry in LayerSet's
 * layerConflicts.
 */
package com.google.android.apps.gmm.layers.state;

public enum LayerType {
    TRAFFIC,
    BICYCLING,
    TRANSIT,
    SATELLITE,
    TERRAIN,
    REALTIME,
    UNKNOWN
}
