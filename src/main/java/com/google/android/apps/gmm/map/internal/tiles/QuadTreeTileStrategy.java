/*
 * Selects tiles by refining the view like a quadtree. Root tiles cover the frustum envelope at a
 * zoom estimated from the screen. Each root is split into the cache's next level until its
 * projected size falls under the threshold. The selection is cached in selectedTiles and returned
 * again while the camera version is unchanged. During a recompute, the generation rises at most
 * once, when a chosen tile was not in the previous selection.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.geometry.FrustumCorners;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.Quad;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLevelMap;
import com.google.android.apps.gmm.shared.util.MathUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class QuadTreeTileStrategy extends AbstractTileStrategy {
    private MapCamera viewState;
    /**
     * Holds the threshold squared so it can be compared with the squared projected width without
     * taking a root.
     */
    private final float thresholdSq;
    private float cosRotation;
    private FrustumCorners currentBounds;
    private final Set<TileCoord> selectedTiles = new HashSet();
    private final WorldPoint scratchPoint = new WorldPoint();
    /**
     * Set at the start of a recompute and cleared by the first generation bump, so markChanged
     * counts one change per pass.
     */
    private boolean changed = true;

    public QuadTreeTileStrategy(LayerType layerType, int threshold, MapTileCache tileProvider) {
        super(layerType, tileProvider);
        this.thresholdSq = threshold * threshold;
    }

    @Override // com.google.android.apps.gmm.map.internal.tiles.TileStrategy
    public final synchronized long collectTiles(MapCamera viewState, List<TileCoord> result) {
        long currentGeneration;
        result.clear();
        viewState.assertCameraThread();
        long viewKey = viewState.version2;
        // An empty selection also forces this path, so a view that yields no tiles is recomputed
        // on every call.
        if (viewKey != this.lastViewKey || this.selectedTiles.isEmpty()) {
            this.changed = true;
            viewState.assertCameraThread();
            if ((!viewState.needsRecompute ? (char) 0 : (char) 65535) != 0) {
                throw new IllegalStateException();
            }
            this.currentBounds = viewState.frustumCorners;
            Quad bounds = (Quad) this.currentBounds.getQuad();
            WorldPoint[] corners = bounds.corners;
            // Starting zoom level derived from the on-screen length of the bottom edge.
            double scale = (float) Math.sqrt(corners[3].distanceSquaredTo(corners[2])) / viewState.height * (256.0f * viewState.pixelDensity);
            // A scale of 1 has log 0 and gives level 30, and larger scales give lower levels.
            int zLevel = Math.round(30.0f - (((float) Math.log(scale)) * MathUtil.INV_LN2));
            this.viewState = viewState;
            this.cosRotation = (float) Math.cos(viewState.position.bearing * 0.017453292519943295d);
            List<TileCoord> roots = new ArrayList<>();
            TileCoord.collectTiles(this.currentBounds.getEnvelope(), zLevel, roots, null);
            for (int i = 0; i < roots.size(); i++) {
                TileCoord tile = roots.get(i);
                WorldPoint eyePoint = viewState.eyePoint;
                // Roots are passed force false, so they skip the frustum test. Each root gets its
                // own copy of the eye point as the level-map lookup point.
                subdivideTile(result, tile, new WorldPoint(eyePoint.x, eyePoint.y, eyePoint.z), false);
            }
            // The selection is cleared only after subdivision, because markChanged compares new
            // tiles against the previous selection.
            this.selectedTiles.clear();
            this.selectedTiles.addAll(result);
            WorldPoint centerPoint = viewState.targetPoint;
            if (result.size() > 1) {
                TileDistanceComparator comparator = this.comparator;
                comparator.centerX = centerPoint.x;
                comparator.centerY = centerPoint.y;
                Collections.sort(result, this.comparator);
            }
            this.lastViewKey = viewKey;
            currentGeneration = this.generation;
        } else {
            // When nothing changed, the HashSet contents are returned in set order, not distance
            // order, with the same generation.
            result.addAll(this.selectedTiles);
            currentGeneration = this.generation;
        }
        return currentGeneration;
    }

    private final void subdivideTile(List<TileCoord> result, TileCoord tile, WorldPoint center, boolean force) {
        if (this.currentBounds == null) {
            throw new NullPointerException();
        }
        // Only subtiles, which are passed force true, are culled against the frustum.
        if (force && !this.currentBounds.intersects(tile.computeBox())) {
            return;
        }
        if (this.viewState == null) {
            throw new NullPointerException();
        }
        // This is half the tile edge, so position lands on the tile center. At zoom 0 it is
        // 536870912.
        int size = 536870912 >> tile.zoom;
        WorldPoint position = this.scratchPoint;
        position.x = tile.worldX + size;
        position.y = tile.worldY + size;
        position.z = 0;
        float depth = this.viewState.depthOf(position, true);
        float width = Math.round((size * 2) * this.viewState.focalLength * this.viewState.width / depth);
        float diff = Math.round(this.cosRotation * width * width);
        // Keep the tile when its projected size is small enough or it cannot be split further.
        if (diff <= this.thresholdSq || tile.zoom >= 30) {
            result.add(tile);
            markChanged(tile);
            return;
        }
        List<TileCoord> subtiles = new ArrayList<>();
        TileLevelMap levels = this.tileProvider.getLevelMap(center, this.tileScheme);
        int subZoom = -1;
        if (tile.zoom >= 0 && tile.zoom < levels.levelByZoom.length) {
            subZoom = levels.levelByZoom[tile.zoom];
        }
        if (subZoom >= 0) {
            // Splitting zoom 10 into level 12 gives 1 << 2 = 4 per axis, which is 16 subtiles,
            // whose x and y are shifted left by 2 plus the index.
            int subdivisions = 1 << (subZoom - tile.zoom);
            for (int yIndex = 0; yIndex < subdivisions; yIndex++) {
                for (int xIndex = 0; xIndex < subdivisions; xIndex++) {
                    subtiles.add(new TileCoord(subZoom, (tile.x << (subZoom - tile.zoom)) + xIndex, (tile.y << (subZoom - tile.zoom)) + yIndex, tile.bounds));
                }
            }
        }
        if (!subtiles.isEmpty()) {
            for (int i = 0; i < subtiles.size(); i++) {
                subdivideTile(result, subtiles.get(i), center, true);
            }
            return;
        }
        // When the cache offers no deeper level, the tile is kept even though it is too large on
        // screen.
        result.add(tile);
        markChanged(tile);
    }

    private final void markChanged(TileCoord tile) {
        // A change is counted only for a tile absent from the previous selection, and only once
        // per pass.
        if (this.changed && !this.selectedTiles.contains(tile)) {
            this.changed = false;
            this.generation++;
        }
    }
}
