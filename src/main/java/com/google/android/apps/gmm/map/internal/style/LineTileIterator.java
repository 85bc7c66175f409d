/*
 * Lists the tiles that a thick line between two world points crosses at one zoom level. The
 * constructor picks the longer axis, counts tile steps along it and derives a per-step offset.
 * Each getTileCoord call then either moves one tile across the line within the current band or
 * samples the next point along the line, and it returns null after the last step.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * Iterates through the tiles covered by a line of a given width between two points.
 */
public final class LineTileIterator implements HasTileCoord {
  private TileCoord currentTile = null;
  private TileCoord endTile;

  private final int strideX;
  private final int strideY;
  private final int spanX;
  private final int spanY;
  private final int stepCount;
  private final WorldPoint startPoint;
  private final double stepDx;
  private final double stepDy;
  private final int zoomLevel;
  private int stepIndex;

  public LineTileIterator(
      WorldPoint startPoint, WorldPoint endPoint, int zoomLevel, int width) {
    this(startPoint, endPoint, zoomLevel, width, true);
  }

  private LineTileIterator(WorldPoint startPoint, WorldPoint endPoint,
      int zoomLevel, int width, boolean isInternal) {
    this.startPoint = startPoint;
    this.zoomLevel = zoomLevel;
    // Widths below 2 become 2, so half the width is always at least 1.
    width = width < 2 ? 2 : width;

    // Extend the end point a little further along the line.
    if (isInternal) {
      WorldPoint delta = endPoint.minus(startPoint);
      float distance = delta.getMagnitude();
      if (distance > 0.0F) {
        // The factor 1 + width/(2·distance) lengthens the segment by half the width; for distance
        // 100 and width 20 it is 1.1, moving the end 10 units further.
        delta.scaleInPlace(width / (distance + distance) + 1.0F);
        endPoint = startPoint.plus(delta);
      }
    }

    // Find start/end tiles
    TileCoord startTile = TileCoord.create(zoomLevel, startPoint.x, startPoint.y);
    TileCoord endTile = TileCoord.create(zoomLevel, endPoint.x, endPoint.y);

    // Find intersecting tiles
    int dx = endPoint.x - startPoint.x;
    int dy = endPoint.y - startPoint.y;
    int adx = Math.abs(dx);
    int ady = Math.abs(dy);
    // Ties go to the horizontal case, where the band runs across y while steps advance along x.
    if (ady <= adx) { // horizontal
      this.spanX = 0;
      this.spanY = width;
      this.strideX = 0;
      this.strideY = 1;
      this.stepCount = Math.abs(endTile.x - startTile.x);
    } else {
      this.spanX = width;
      this.spanY = 0;
      this.strideX = 1;
      this.strideY = 0;
      this.stepCount = Math.abs(endTile.y - startTile.y);
    }

    // Divide the distance by the step count to get the offset between adjacent steps.
    if (stepCount == 0) {
      this.stepDx = 0;
      this.stepDy = 0;
    } else {
      // For dx 1000 over 4 tile steps, each step moves 250 units in x.
      this.stepDx = dx / (double) stepCount;
      this.stepDy = dy / (double) stepCount;
    }
    this.stepIndex = 0;
  }

  /**
   * Creates an iterator for a horizontal line of the given width centred on the origin.
   */
  public static LineTileIterator create(WorldPoint origin, int zoomLevel, int width) {
    int halfStep = width / 2;
    WorldPoint start = new WorldPoint(origin.x - halfStep, origin.y);
    WorldPoint end = new WorldPoint(origin.x + halfStep, origin.y);
    return new LineTileIterator(start, end, zoomLevel, width, false);
  }

  @Override
  @f.a.a_2
  public TileCoord getTileCoord() {
    if (endTile != null && currentTile != null) {
      if (currentTile.x < endTile.x || currentTile.y < endTile.y) {
        currentTile = new TileCoord(zoomLevel, currentTile.x + strideX,
            currentTile.y + strideY);
        return currentTile;
      }
    }
    // Steps run from 0 to stepCount inclusive, so a line yields stepCount + 1 samples.
    if (stepIndex > stepCount) {
      return null;
    }
    int x = (int) (startPoint.x + stepIndex * stepDx);
    int y = (int) (startPoint.y + stepIndex * stepDy);
    currentTile = TileCoord.create(zoomLevel, x - spanX / 2, y + spanY / 2);
    endTile = TileCoord.create(zoomLevel, x + spanX / 2 - strideX, y - spanY / 2 + strideY);
    ++stepIndex;
    return currentTile;
  }
}
