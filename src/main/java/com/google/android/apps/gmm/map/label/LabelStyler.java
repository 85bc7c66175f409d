/*
 * Styling hook with two applyStyle overloads, one taking a FeatureProto and one taking an Overlay,
 * each also given a TileSource.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.api.geometry.TileSource;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.maps.rendering.FeatureProto;

public interface LabelStyler {
    void applyStyle(FeatureProto feature, TileSource source);

    void applyStyle(Overlay overlay, TileSource source);
}
