/*
 * Enumerates five label placement outcomes, ending with UNKNOWN; ordinals follow declaration
 * order.
 */
package com.google.android.apps.gmm.map.camera;

public enum PlacementResult {
    PLACED_FULLY,
    PLACED_PARTIALLY,
    REPRESSED,
    TRUMPED,
    UNKNOWN;
}
