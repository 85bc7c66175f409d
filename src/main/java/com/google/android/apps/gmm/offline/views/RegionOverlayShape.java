package com.google.android.apps.gmm.offline.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.c.en;

import java.util.Iterator;

import javax.annotation.Nullable;

/**
 * A shape covering the whole canvas except for holes (given in geographic coordinates), which are
 * placed using the current map projection.
 */
public final class RegionOverlayShape extends Shape {

  /** Projects geographic coordinates onto the canvas. */
  @Nullable
  public MapCamera mapProjection = null;

  /**
   * Geographic rectangles representing "holes" (regions which are not part of the shape).
   */
  @Nullable
  public en<LatLngBounds2> holes = null;

  RegionOverlayShape() {}

  @Override
  public final void draw(Canvas canvas, Paint paint) {

    // Local copies of the nullable fields.
    MapCamera localProjection = mapProjection;
    // The fields are public and can be reassigned at any time. The copies keep the null checks
    // below valid for the whole draw.
    en<LatLngBounds2> localHoles = holes;

    // With no holes, or no projection, nothing is drawn, not even the grey overlay without holes.
    if (localHoles != null && !localHoles.isEmpty() && localProjection != null) {
      Path path = new Path();
      int width = canvas.getWidth();
      int height = canvas.getHeight();

      int[] firstPoint;
      int[] secondPoint;

      // The first rectangle is the entire canvas, counterclockwise; every hole is added
      // clockwise, so filling the path with the even-odd rule leaves the holes empty.
      path.addRect(0, 0, width, height, Path.Direction.CCW);
      Iterator<LatLngBounds2> iter = localHoles.iterator();
      boolean hasHole = false;

      while (iter.hasNext()) {
        LatLngBounds2 bb = iter.next();

        WorldPoint world1 = new WorldPoint();
        world1.setFromLatLng(bb.first.latitude, bb.first.longitude);
        firstPoint = localProjection.project(world1);
        WorldPoint world2 = new WorldPoint();
        world2.setFromLatLng(bb.second.latitude, bb.second.longitude);
        secondPoint = localProjection.project(world2);

        // A corner that projects to null drops that hole; the other holes are still drawn.
        if (firstPoint != null && secondPoint != null) {
          // Left and bottom come from the second point, top and right from the first.
          path.addRect(secondPoint[0], firstPoint[1], firstPoint[0], secondPoint[1],
              Path.Direction.CW);
          hasHole = true;
        }
      }

      // If no hole projected, nothing is drawn, so the overlay never shows without its holes.
      if (hasHole) {
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
      }
    }

  }

}
