/*
 * Adapts a tile-store load result into a TileLoadListener call. For a successful result with data,
 * it walks the vector tile's features. Each area with bit value 8 set in flags becomes an
 * IndoorBuildingState whose region is the union of the area's triangles, and the list is passed
 * with status 0. A successful result without data, or any unhandled result, gives status 1 with
 * null. Result ordinal 3 gives status 2, which TileLoadCallback can keep pending.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.ShapeRegion;
import com.google.android.apps.gmm.map.core.geometry.Triangle;
import com.google.android.apps.gmm.map.core.geometry.TriangleList;
import com.google.android.apps.gmm.map.geometry.UnionRegion;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.internal.store.callback.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.FeatureCursor;
import com.google.android.apps.gmm.map.internal.style.ListFeatureCursor;
import com.google.android.apps.gmm.map.internal.style.MapArea;
import com.google.android.apps.gmm.map.internal.style.StyleProvider;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.style.VectorTile;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public class TileStoreListener implements CacheEntry {
  private final TileLoadListener listener;

  TileStoreListener(TileLoadListener listener) {
    this.listener = listener;
  }

  @Override
  public void onTileLoaded(TileCoord key, TileLoadResult result, @Nullable TileLayer data, @Nullable TileLayer oldData) {
    // Branches on the enum ordinal, so reordering that enum changes which case runs.
    switch (result.ordinal()) {
      case 0:
        if (data != null) {
          VectorTile tile = (VectorTile)data;
          // Starts as a shared empty list and is swapped for an ArrayList on the first match. A
          // tile with no matching areas therefore reports an empty, unmodifiable list rather than
          // null.
          List<IndoorBuildingState> tiles = ImmutableList.of();
          List<StyleProvider> features = tile.features;
          if (features == null) {
            throw new NullPointerException();
          }
          FeatureCursor cursor = new ListFeatureCursor(features);
          while (cursor.hasNext()) {
            StyleProvider obj = cursor.next();
            // Only features whose getTileSize() is 3 are cast to MapArea; all other features are
            // skipped.
            if (obj.getTileSize() == 3) {
              MapArea area = (MapArea)obj;
              IndoorBuildingState buildingTile;
              // Areas without bit value 8 in flags produce no state and are not added.
              if ((area.flags & 8) != 0) {
                IndoorBuilding building = area.building;
                UnionRegion region = new UnionRegion();
                TriangleList triangles = area.triangles;
                Collection<Triangle> shapes = new ArrayList<>();
                for (int index = 0; index < triangles.size(); index++) {
                  WorldPoint[] corners = {new WorldPoint(), new WorldPoint(), new WorldPoint()};
                  triangles.getTriangle(index, corners[0], corners[1], corners[2]);
                  shapes.add(new Triangle(corners));
                }
                // grow the region's bounds in x and y over every non-empty shape
                for (ShapeRegion shape : shapes) {
                  BoundingBox bounds = shape.getBounds();
                  // Shapes whose bounds are the shared empty sentinel are left out of both the
                  // bounds and region.shapes.
                  if (bounds != UnionRegion.EMPTY_BOUNDS) {
                    if (region.bounds == UnionRegion.EMPTY_BOUNDS) {
                      WorldPoint min = bounds.min;
                      // The first bounds are copied into new points, so widening region.bounds
                      // later never changes a shape's own box.
                      WorldPoint minCopy = new WorldPoint(min.x, min.y, min.z);
                      WorldPoint max = bounds.max;
                      WorldPoint maxCopy = new WorldPoint(max.x, max.y, max.z);
                      region.bounds = new BoundingBox(minCopy, maxCopy);
                    } else {
                      BoundingBox merged = region.bounds;
                      // Only x and y widen; z keeps the first shape's values. Example: boxes with
                      // x 0..2 and x 1..5 merge to x 0..5.
                      merged.min.x = Math.min(merged.min.x, bounds.min.x);
                      merged.min.y = Math.min(merged.min.y, bounds.min.y);
                      merged.max.x = Math.max(merged.max.x, bounds.max.x);
                      merged.max.y = Math.max(merged.max.y, bounds.max.y);
                      // Drops the corner and centre values that were cached for the narrower
                      // extent.
                      merged.cachedCorners = null;
                      merged.cachedCenter = null;
                    }
                    region.shapes.add(shape);
                  }
                }
                buildingTile = new IndoorBuildingState(building, region);
              } else {
                buildingTile = null;
              }
              if (buildingTile != null) {
                if (tiles.isEmpty()) {
                  tiles = new ArrayList<>();
                }
                tiles.add(buildingTile);
              }
            }
          }
          tiles.size();
          listener.onTileLoaded(key, 0, tiles);
          break;
        }
        // A success without data is reported as status 1 with no tiles.
        listener.onTileLoaded(key, 1, null);
        break;
      case 3:
        listener.onTileLoaded(key, 2, null);
        break;
      default:
        listener.onTileLoaded(key, 1, null);
        break;
    }
  }
}
