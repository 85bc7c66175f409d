/*
 * Maps features to tiles and remembers, for each original feature, one replacement feature that
 * shares the original's tile; every method is synchronized on the map, so reads and updates don't
 * interleave.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.maps.rendering.FeatureProto;

import java.util.HashMap;
import java.util.Map;

final class RequestTileMap {
    private final Map<FeatureProto, Polyline> tiles;
    private final Map<FeatureProto, FeatureProto> replacements;

    RequestTileMap() {
        this.tiles = new HashMap<>();
        this.replacements = new HashMap<>();
    }

    final synchronized void putTile(FeatureProto feature, Polyline tile) {
        this.tiles.put(feature, tile);
    }

    final synchronized void removeTile(FeatureProto feature) {
        this.removeReplacement(feature);
        this.tiles.remove(feature);
    }

    @f.a.a_2
    final synchronized Polyline getTile(FeatureProto feature) {
        return this.tiles.get(feature);
    }

    /**
     * Example: putTile(A, t) then replaceTile(A, B) leaves A and B both mapped to t; a later
     * replaceTile(A, C) first drops B, and removeTile(A) drops C and A.
     */
    final synchronized void replaceTile(FeatureProto feature, FeatureProto replacementFeature) {
        this.removeReplacement(feature);
        if (this.tiles.containsKey(feature)) {
            Polyline tile = this.tiles.get(feature);
            this.tiles.put(replacementFeature, tile);
        }
        this.replacements.put(feature, replacementFeature);
    }

    /**
     * Takes an original feature, not a replacement: it removes the tile of that feature's recorded
     * replacement and forgets the pairing.
     */
    private final synchronized void removeReplacement(FeatureProto replacementFeature) {
        if (this.replacements.containsKey(replacementFeature)) {
            FeatureProto feature = this.replacements.get(replacementFeature);
            this.tiles.remove(feature);
            this.replacements.remove(replacementFeature);
        }
    }
}
