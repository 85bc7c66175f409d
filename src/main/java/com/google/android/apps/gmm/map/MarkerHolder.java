package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.route.extensions.IconStyle;

/**
 * Holds the overlay and icons of a marker on the map, so that the marker can be removed.
 */
public final class MarkerHolder implements MapOptions {

    public final MarkerManager owner;
    public final Polyline overlay;
    public final IconStyle normalIcon;
    public final IconStyle selectedIcon;

    /**
     * Handed out as MapOptions; removeMarker finds it by identity, so the same instance must be
     * passed back. Both icons are released on removal.
     */
    MarkerHolder(MarkerManager owner, Polyline overlay,
            IconStyle normalIcon, IconStyle selectedIcon) {
        this.owner = owner;
        this.overlay = overlay;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }
}
