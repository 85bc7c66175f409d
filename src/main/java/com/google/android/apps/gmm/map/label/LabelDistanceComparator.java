/*
 * Orders features by squared screen distance from the viewport center, nearest first. Each
 * feature's anchor is looked up in the PlacementState tile map by its style-hash key. The anchor
 * is projected through the camera into LabelIndex's shared scratch arrays and measured against
 * viewport.center. Features with no anchor, or whose projection fails, score Float.MAX_VALUE, so
 * they sort after every projected one and compare equal to each other.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;
import com.google.android.apps.gmm.map.labeling.collision.ItemBounds;
import com.google.maps.rendering.FeatureProto;

import java.util.Comparator;

final class LabelDistanceComparator implements Comparator {
  private final LabelIndex labelIndex;
  private final ItemBounds viewport;
  private final PlacementState tileProvider;
  private final MapCamera renderContext;

  public LabelDistanceComparator(LabelIndex labelIndex, ItemBounds viewport, PlacementState tileProvider, MapCamera renderContext) {
    this.labelIndex = labelIndex;
    this.viewport = viewport;
    this.tileProvider = tileProvider;
    this.renderContext = renderContext;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    // Comparing squared distances skips the square root and keeps the same order.
    float square1, square2;
    // Elements must be FeatureProto; anything else throws ClassCastException at these casts.
    FeatureProto f1 = (FeatureProto) o1;
    FeatureProto f2 = (FeatureProto) o2;
    AbsolutePosition p1 = tileProvider.tileMap.get(
        PlacementState.STYLE_HASH.keyOf(f1));
    AbsolutePosition p2 = tileProvider.tileMap.get(
        PlacementState.STYLE_HASH.keyOf(f2));
    LabelIndex labelIndex = this.labelIndex;
    ItemBounds viewport = this.viewport;
    MapCamera renderContext = this.renderContext;
    if (p1 != null) {
      boolean projected = MapProjection.projectPoint(renderContext, p1.position, labelIndex.tmpCorners);
      labelIndex.tmpPoint.x = labelIndex.tmpCorners[0];
      labelIndex.tmpPoint.y = labelIndex.tmpCorners[1];
      if (projected) {
        Vector2 origin = viewport.center;
        float dx = origin.x - labelIndex.tmpPoint.x;
        float dy = origin.y - labelIndex.tmpPoint.y;
        // Example: center (100, 100) and projected point (103, 104) give 3*3 + 4*4 = 25.
        square1 = dx * dx + dy * dy;
      } else {
        square1 = Float.MAX_VALUE;
      }
    } else {
      square1 = Float.MAX_VALUE;
    }
    // The same fields are read again for the second feature, and the scratch point is overwritten,
    // so the first feature's projected coordinates are gone by now.
    labelIndex = this.labelIndex;
    viewport = this.viewport;
    renderContext = this.renderContext;
    if (p2 != null) {
      boolean projected = MapProjection.projectPoint(renderContext, p2.position, labelIndex.tmpCorners);
      labelIndex.tmpPoint.x = labelIndex.tmpCorners[0];
      labelIndex.tmpPoint.y = labelIndex.tmpCorners[1];
      if (projected) {
        Vector2 origin = viewport.center;
        float dx = origin.x - labelIndex.tmpPoint.x;
        float dy = origin.y - labelIndex.tmpPoint.y;
        square2 = dx * dx + dy * dy;
      } else {
        square2 = Float.MAX_VALUE;
      }
    } else {
      square2 = Float.MAX_VALUE;
    }
    return Float.compare(square1, square2);
  }
}
