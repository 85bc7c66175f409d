/*
 * Keeps the padded bounding box around which polyline geometry was last built, and turns an input
 * polyline into per-tile inputs. isInViewport decides whether that cached box still covers the
 * camera at a nearby zoom. buildTiles resets the box from a target region, splits the polyline at
 * the wrap thresholds, clips it to the padded box and simplifies every piece for the zoom.
 * PolylineRenderer reads the public geometry field directly after each rebuild.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.PackedLongKey;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.model.geometry.PathSimplifier;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.util.ArrayList;
import java.util.List;

public final class TileGeometryBuilder {
    /**
     * Null until the first buildTiles call, and isInViewport asks for a rebuild while it is null.
     * After that, the same object is reused through setBounds.
     */
    public BoundingBox geometry;
    /**
     * The maxZoom given to the last buildTiles call.
     */
    private float lastZoom;

    // Returns true when the cached geometry no longer fits the camera and has to be rebuilt.
    final boolean isInViewport(MapCamera camera) {
        Region currentRegion = geometry;
        if (currentRegion != null) {
            float zoom = camera.zoom;
            // Example: with lastZoom 10, a rebuild is needed above zoom 20 or below zoom 5.
            if (zoom > lastZoom + lastZoom || zoom < lastZoom / 2.0f) {
                return true;
            }
            // The frustum bounds are read only when the camera does not need a recompute;
            // otherwise IllegalStateException is thrown.
            camera.assertCameraThread();
            if (!camera.needsRecompute) {
                return !currentRegion.containsRegion(camera.frustumCorners.getBounds());
            }
            throw new IllegalStateException();
        }
        return true;
    }

    final void buildTiles(float originZoom, BoundingBox box, float maxZoom, TileInput inputTile, List<TileInput> tileList) {
        if (geometry == null) {
            geometry = new BoundingBox(new WorldPoint(), new WorldPoint());
        }
        WorldPoint minPoint = box.min;
        WorldPoint maxPoint = box.max;
        boolean wrapFlag;
        List<TileInput> segments;
        // If max x is below 536870912 and min x is at or above -536870912, the polyline stays
        // whole, shifted by -536870912, without wrapping. Otherwise it is split across the wrap,
        // with the flag passed as true when max x reaches the upper threshold.
        if (maxPoint.x < 536870912) {
            if (minPoint.x >= -536870912) {
                segments = inputTile.withPolyline(inputTile.polyline.shifted(-536870912));
                wrapFlag = false;
            } else {
                segments = inputTile.splitAcrossWrap(false);
                wrapFlag = true;
            }
        } else {
            segments = inputTile.splitAcrossWrap(true);
            wrapFlag = true;
        }
        int widthDelta = box.max.x - box.min.x;
        int heightDelta = box.max.y - box.min.y;
        // Boxes wider or taller than 119304647 are not clipped. The segments are used as they are,
        // and geometry becomes the box itself without padding.
        if (widthDelta > 119304647 || heightDelta > 119304647) {
            tileList.addAll(segments);
            geometry.setBounds(minPoint.x, minPoint.y, maxPoint.x, maxPoint.y);
        } else {
            // Pad the box by four times its size on each side.
            WorldPoint padding = new WorldPoint(widthDelta * 4, heightDelta * 4);
            WorldPoint lower = box.min.minus(padding);
            WorldPoint higher = box.max.plus(padding);
            if (!wrapFlag) {
                // Clamping is skipped for split pieces.
                lower.clampInto(lower);
                higher.clampInto(higher);
            }
            geometry.setBounds(lower.x, lower.y, higher.x, higher.y);
            PathSimplifier simplifier = new PathSimplifier(geometry);
            List<Polyline> route = new ArrayList<>();
            List<long[]> attributesList = new ArrayList<>();
            for (TileInput segment : segments) {
                PackedLongKey[] keys = segment.keys;
                // Without keys, the path is clipped with no per-point attributes and each piece
                // becomes a plain TileInput.
                if (keys == null) {
                    simplifier.simplifyPath(segment.polyline, null, route, null);
                    int count = route.size();
                    for (int i = 0; i < count; i++) {
                        Polyline tile = route.get(i);
                        tileList.add(new TileInput(tile));
                    }
                } else {
                    Polyline keysList = segment.polyline;
                    long[] keysArray;
                    if (keys != null) {
                        keysArray = new long[keys.length];
                        for (int j = 0; j < keysArray.length; j++) {
                            PackedLongKey key = segment.keys[j];
                            // Packs highBits into the top 32 bits and lowBits, with its lowest
                            // byte replaced by lowByte, into the bottom 32. Example: highBits 2,
                            // lowBits 0x1234 and lowByte 0x56 give 0x0000000200001256.
                            long low = key.lowBits & ~0xff | key.lowByte & 0xff;
                            keysArray[j] = (long) key.highBits << 32 | low;
                        }
                    } else {
                        keysArray = null;
                    }
                    simplifier.simplifyPath(keysList, keysArray, route, attributesList);
                    for (int i = 0; i < route.size(); i++) {
                        Polyline tile = route.get(i);
                        long[] inheritedAttributes = attributesList.get(i);
                        tileList.add(new TileInput(tile, inheritedAttributes));
                    }
                }
                // Both lists are reused across segments and must be emptied before the next
                // segment is clipped.
                route.clear();
                attributesList.clear();
            }
        }
        // Example: originZoom 10.7 truncates to 10, so 2 << 19 = 1048576, and dividing by 256
        // gives 4096. Every tile, clipped or not, is simplified with this value.
        int thresholdZoom = (2 << (30 - (((int) originZoom) + 1))) / 256;
        for (int idx = 0; idx < tileList.size(); idx++) {
            TileInput tile = tileList.get(idx);
            TileInput simplified = SegmentSimplifier.simplify(tile, thresholdZoom);
            tileList.set(idx, simplified);
        }
        // Records maxZoom, not originZoom, as the reference for isInViewport's range check.
        lastZoom = maxZoom;
    }
}
