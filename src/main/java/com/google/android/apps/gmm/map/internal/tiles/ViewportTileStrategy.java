/*
 * Picks the tiles at a single cache level that cover the camera view. The level comes from the
 * cache's level map at the eye point, or from the truncated zoom when no map exists. The result is
 * kept in previousTiles and returned again when the camera version and level both match. Otherwise
 * tiles are gathered again, filtered against the view shape when it is rotated or tilted, sorted
 * by distance, and stored. The generation rises when a new tile appears.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.FrustumCorners;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.ViewShape;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLevelMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class ViewportTileStrategy extends AbstractTileStrategy {
    private final LinkedHashSet<TileCoord> previousTiles;
    private final Envelope boundsTracker;
    private final BoundingBox scratchRect;
    /**
     * Records the zoom of the last flat collection. It is reset to -1 after a rotated or tilted
     * pass, so the next flat view cannot take the containment shortcut.
     */
    private float lastZoom;
    private int lastLevel;

    public ViewportTileStrategy(LayerType tileScheme, MapTileCache tileProvider) {
        super(tileScheme, tileProvider);
        this.previousTiles = new LinkedHashSet<>();
        this.lastZoom = -1.0f;
        this.lastLevel = -1;
        BoundingBox bbox = new BoundingBox(new WorldPoint(), new WorldPoint());
        this.boundsTracker = new Envelope(bbox);
        this.scratchRect = new BoundingBox(new WorldPoint(), new WorldPoint());
    }

    @Override // com.google.android.apps.gmm.map.internal.tiles.TileStrategy
    public final synchronized long collectTiles(MapCamera viewState, List<TileCoord> result) {
        return collectTilesInView(viewState, result, false);
    }

    public final synchronized long collectTilesInView(MapCamera viewState, List<TileCoord> result, boolean includeOffscreen) {
        result.clear();
        viewState.assertCameraThread();
        long viewKey = viewState.version2;
        boolean usePrevious = !this.previousTiles.isEmpty();
        CameraPosition position = viewState.position;
        float zoom = position.zoom;
        WorldPoint eyePoint = viewState.eyePoint;
        WorldPoint eyePosition = new WorldPoint(eyePoint.x, eyePoint.y, eyePoint.z);
        TileLevelMap levels = this.tileProvider.getLevelMap(eyePosition, this.tileScheme);
        // Without a level map the zoom is truncated, so zoom 14.7 gives level 14.
        int level = levels != null ? levels.levelForZoom(zoom) : (int) zoom;
        // The cached result is reused only when it is non-empty and both the camera version and
        // the level are unchanged.
        if (usePrevious && viewKey == this.lastViewKey && level == this.lastLevel) {
            result.addAll(this.previousTiles);
        } else {
            viewState.assertCameraThread();
            if ((!viewState.needsRecompute ? (char) 0 : (char) 65535) != 0) {
                throw new IllegalStateException();
            }
            ViewShape bounds = viewState.frustumCorners;
            // A view with zero bearing and zero tilt takes the envelope path without per-tile
            // culling.
            if (position.bearing == 0.0f && position.tilt == 0.0f) {
                // Tiles are gathered again unless there are previous tiles at the same zoom and
                // level and vertices 0 and 2 both lie in boundsTracker. In that case the old list
                // is returned with no sort and no generation change.
                if (!usePrevious || this.lastZoom != position.zoom || this.lastLevel != level || !this.boundsTracker.containsPoint(bounds.getVertex(0)) || !this.boundsTracker.containsPoint(bounds.getVertex(2))) {
                    TileCoord.collectTiles(bounds.getEnvelope(), level, result, this.boundsTracker);
                    this.lastZoom = position.zoom;
                } else {
                    result.addAll(this.previousTiles);
                    return this.generation;
                }
            } else {
                // For a rotated or tilted view, tiles covering the envelope are gathered and then
                // tested one by one against the view shape.
                TileCoord.collectTiles(bounds.getEnvelope(), level, result, null);
                int count = result.size();
                int kept = 0;
                // Compact the tiles that intersect the view to the front of the list.
                for (int i = 0; i < count; i++) {
                    TileCoord tile = result.get(i);
                    BoundingBox rect = this.scratchRect;
                    // This is the full tile edge in world units, twice the comparator's half-size.
                    // At zoom 0 it is 1073741824.
                    int size = 1073741824 >> tile.zoom;
                    rect.setBounds(tile.worldX, tile.worldY, tile.worldX + size, tile.worldY + size);
                    if (bounds.intersects(this.scratchRect)) {
                        // The write index kept never passes i, so surviving tiles keep their order
                        // without a second list.
                        result.set(kept, tile);
                        kept++;
                    }
                }
                // Removing from the end avoids shifting the remaining elements.
                for (int i2 = count - 1; i2 >= kept; i2--) {
                    result.remove(i2);
                }
                // When the map target lies outside the frustum, extra tiles come from a quad
                // spanning the target and frustum corners 1 and 0.
                if (includeOffscreen) {
                    viewState.assertCameraThread();
                    if ((!viewState.needsRecompute ? (char) 0 : (char) 65535) != 0) {
                        throw new IllegalStateException();
                    }
                    FrustumCorners fullCamera = viewState.frustumCorners;
                    viewState.assertCameraThread();
                    WorldPoint mapCenter = viewState.targetPoint;
                    if (!fullCamera.containsPoint(mapCenter)) {
                        ViewShape reverseCamera = new FrustumCorners(new WorldPoint[]{mapCenter, mapCenter, fullCamera.corners[1], fullCamera.corners[0]});
                        List<TileCoord> alternate = new ArrayList<>();
                        float altZoom = viewState.position.zoom;
                        WorldPoint altPoint = viewState.eyePoint;
                        WorldPoint altEyePosition = new WorldPoint(altPoint.x, altPoint.y, altPoint.z);
                        TileLevelMap altLevels = this.tileProvider.getLevelMap(altEyePosition, this.tileScheme);
                        int altLevel = altLevels != null ? altLevels.levelForZoom(altZoom) : (int) altZoom;
                        TileCoord.collectTiles(reverseCamera.getEnvelope(), altLevel, alternate, null);
                        int altCount = alternate.size();
                        for (int i3 = 0; i3 < altCount; i3++) {
                            TileCoord altTile = alternate.get(i3);
                            BoundingBox altRect = this.scratchRect;
                            int size2 = 1073741824 >> altTile.zoom;
                            altRect.setBounds(altTile.worldX, altTile.worldY, altTile.worldX + size2, altTile.worldY + size2);
                            // Only tiles outside the frustum but inside that quad are added, so
                            // none repeats a tile kept above.
                            if (!fullCamera.intersects(this.scratchRect) && reverseCamera.intersects(this.scratchRect)) {
                                result.add(altTile);
                            }
                        }
                    }
                }
                this.lastZoom = -1.0f;
            }
            WorldPoint centerPoint = viewState.position.targetPoint;
            if (result.size() > 1) {
                TileDistanceComparator comparator = this.comparator;
                comparator.centerX = centerPoint.x;
                comparator.centerY = centerPoint.y;
                Collections.sort(result, this.comparator);
            }
            int count2 = result.size();
            // The generation is incremented at most once, on the first tile missing from the
            // previous set. A result that only loses tiles leaves the generation unchanged.
            for (int i4 = 0; i4 < count2; i4++) {
                if (!this.previousTiles.contains(result.get(i4))) {
                    this.generation++;
                    break;
                }
            }
            // The tiles are stored after sorting, and the LinkedHashSet keeps that order for the
            // fast path.
            this.previousTiles.clear();
            this.previousTiles.addAll(result);
            this.lastViewKey = viewKey;
            this.lastLevel = level;
        }
        return this.generation;
    }
}
