/*
 * Integer axis-aligned box that starts as one point, or as a copy of another box, and only ever
 * grows: expandTo pushes out whichever sides a new coordinate lies beyond. VertexTree builds its
 * leaf and inner node bounds with it.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class BoundingBox {
    public int maxX;
    public int maxY;
    public int minX;
    public int minY;

    BoundingBox(WorldPoint worldPoint) {
        this.minX = worldPoint.x;
        this.minY = worldPoint.y;
        this.maxX = this.minX;
        this.maxY = this.minY;
    }

    BoundingBox(BoundingBox boundingBox) {
        this.minX = boundingBox.minX;
        this.minY = boundingBox.minY;
        this.maxX = boundingBox.maxX;
        this.maxY = boundingBox.maxY;
    }

    /**
     * Each axis is checked on its own, so a point already inside changes nothing; from a box at
     * (0,0), expandTo(5,-2) gives min (0,-2) and max (5,0).
     */
    final void expandTo(int i, int i2) {
        if (i < this.minX) {
            this.minX = i;
        }
        if (i2 < this.minY) {
            this.minY = i2;
        }
        if (i > this.maxX) {
            this.maxX = i;
        }
        if (i2 > this.maxY) {
            this.maxY = i2;
        }
    }

    @Override
    public final String toString() {
        int i = this.minX;
        int i2 = this.minY;
        int i3 = this.maxX;
        int i4 = this.maxY;
        return new StringBuilder(53).append("[(").append(i).append(",").append(i2).append("),(").append(i3).append(",").append(i4).append(")]").toString();
    }
}
