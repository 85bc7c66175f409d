/*
 * Identifies a map tile by zoom, column, row and an optional indoor level, and converts between
 * tiles and world coordinates. The world is a square of 2^30 units centered on the origin, with y
 * growing upward while tile rows grow downward. The constructor precomputes a tile's world-space
 * corner, and getBox, getOrigin and getCenter lazily cache derived geometry under the instance
 * lock. The static methods map world points to tiles and list every tile covering an envelope,
 * optionally reporting the tile-aligned bounds.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.common.a.ba;
import com.google.common.c.nb;
import java.util.List;
import javax.annotation.Nullable;

public final class TileCoord implements Comparable {
    public final int maxIndex;
    public final int worldX;
    public final int y;
    public final int x;
    public final int worldY;
    public final int zoom;
    @Nullable
    public final IndoorLevelId bounds;
    @Nullable
    private WorldPoint cachedCenter;
    @Nullable
    private WorldPoint cachedOrigin;
    @Nullable
    private BoundingBox cachedBox;

    public TileCoord(int i, int i2, int i3) {
        this(i, i2, i3, null);
    }

    /**
     * At zoom z a tile spans 2^30 >> z world units. worldX is the left edge and worldY the bottom
     * edge, with the row flipped so that row 0 is at the top. For example, at zoom 1 tile (1, 0)
     * has size 2^29, worldX 0 and worldY 0.
     */
    public TileCoord(int i, int i2, int i3, @Nullable IndoorLevelId indoorLevelId) {
        this.zoom = i;
        this.x = i2;
        this.y = i3;
        this.bounds = indoorLevelId;
        // maxIndex is 18 minus the zoom, so it goes negative above zoom 18.
        this.maxIndex = 18 - this.zoom;
        int i4 = 1073741824 >> this.zoom;
        this.worldX = (i4 * i2) - 536870912;
        this.worldY = -((i4 * (i3 + 1)) - 536870912);
        this.cachedBox = null;
        this.cachedCenter = null;
        this.cachedOrigin = null;
    }

    public final int hashCode() {
        // Hash, equality and ordering all use zoom, x, y and the level; the cached geometry is
        // left out.
        int i = (((this.zoom * 31) + this.x) * 31) + this.y;
        return this.bounds != null ? (i * 31) + this.bounds.hashCode() : i;
    }

    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof TileCoord)) {
                return false;
            }
            TileCoord tileCoord = (TileCoord) obj;
            if ((this.x != tileCoord.x) || !(this.y == tileCoord.y) || !(this.zoom == tileCoord.zoom) || !ba.a(this.bounds, tileCoord.bounds)) {
                z = false;
            }
        }
        return z;
    }

    public final String toString() {
        return new StringBuilder("[").append(this.zoom).append(",").append(this.x).append(",").append(this.y).append(",").append(this.bounds != null ? this.bounds : "").append("]").toString();
    }

    /**
     * Orders by zoom, then x, then y, then level. Only TileCoord arguments are accepted; any other
     * type fails the cast with ClassCastException.
     */
    public final int compareTo(Object obj) {
        TileCoord tileCoord = (TileCoord) obj;
        return com.google.common.c.bx.a.a(this.zoom, tileCoord.zoom).a(this.x, tileCoord.x).a(this.y, tileCoord.y).a(this.bounds, tileCoord.bounds, nb.a.a()).a();
    }

    /**
     * Returns null when the zoom is outside 0 to 30, or when the point's y lies outside (-2^29,
     * 2^29]. The column wraps around once horizontally, while the row is not clamped. For example,
     * at zoom 1 the point (0, 0) is shifted by 29 and lands in column 1, row 1.
     */
    @Nullable
    public static TileCoord fromPoint(int i, WorldPoint worldPoint) {
        int i2 = worldPoint.x;
        int i3 = worldPoint.y;
        if (!(i < 0 || i > 30 || i3 > 536870912 || i3 <= -536870912)) {
            int i4 = 30 - i;
            int i5 = (i2 + 536870912) >> i4;
            int i6 = (-i3 + 536870912) >> i4;
            int i7 = 1 << i;
            if (i5 < 0) {
                i5 += i7;
            } else if (i5 >= i7) {
                i5 -= i7;
            }
            return new TileCoord(i, i5, i6);
        }
        return null;
    }

    /**
     * Unlike fromPoint, this never returns null. A zoom of 0 or less gives the single root tile,
     * and zooms above 30 are capped at 30. The column wraps once and the row is clamped into the
     * valid range, so a point north of the world goes to row 0.
     */
    public static TileCoord create(int i, int i2, int i3) {
        if (i <= 0) {
            return new TileCoord(0, 0, 0);
        }
        if (i > 30) {
            i = 30;
        }
        int i6 = 30 - i;
        int i7 = (i2 + 536870912) >> i6;
        int i8 = (-i3 + 536870912) >> i6;
        int i9 = 1 << i;
        if (i7 < 0) {
            i7 += i9;
        } else if (i7 >= i9) {
            i7 -= i9;
        }
        if (i8 < 0) {
            i8 = 0;
        } else if (i8 >= i9) {
            i8 = i9 - 1;
        }
        return new TileCoord(i, i7, i8);
    }

    /**
     * The point lies half a tile in from worldX and worldY, which is the tile's middle, with z set
     * to 0. It is built once and then reused.
     */
    public final synchronized WorldPoint getOrigin() {
        WorldPoint worldPoint;
        worldPoint = this.cachedOrigin;
        if (worldPoint == null) {
            worldPoint = new WorldPoint();
            int i = 1073741824 >> this.zoom;
            int i2 = i >> 1;
            worldPoint.x = i2 + this.worldX;
            worldPoint.y = i2 + this.worldY;
            worldPoint.z = 0;
            this.cachedOrigin = worldPoint;
        }
        return worldPoint;
    }

    public final synchronized WorldPoint getCenter() {
        WorldPoint worldPoint;
        worldPoint = this.cachedCenter;
        if (worldPoint == null) {
            // Computed as the box's minimum corner minus getOrigin, which comes to minus half a
            // tile on x and y. Both calls take this same lock again, which works because Java
            // monitors are reentrant.
            worldPoint = getBox().min.minus(getOrigin());
            this.cachedCenter = worldPoint;
        }
        return worldPoint;
    }

    /**
     * Builds a new box on each call, from the corner (worldX, worldY) to one tile size further
     * along both axes; getBox caches the result.
     */
    public final BoundingBox computeBox() {
        int i = 1073741824 >> this.zoom;
        return new BoundingBox(new WorldPoint(this.worldX, this.worldY), new WorldPoint(this.worldX + i, this.worldY + i));
    }

    public final synchronized BoundingBox getBox() {
        BoundingBox boundingBox;
        boundingBox = this.cachedBox;
        if (boundingBox == null) {
            boundingBox = computeBox();
            this.cachedBox = boundingBox;
        }
        return boundingBox;
    }

    /** Returns the covering tile at the given coarser zoom, or this tile if the zoom is not coarser. */
    public final TileCoord getAncestor(int i) {
        int i2 = this.zoom - i;
        // Dropping two zoom levels shifts x and y right by 2, so zoom 5 tile (13, 7) becomes zoom
        // 3 tile (3, 1). The level is kept.
        return i2 > 0 ? new TileCoord(i, this.x >> i2, this.y >> i2, this.bounds) : this;
    }

    /**
     * Appends to list every tile at zoom i that the envelope overlaps. When envelope2 is given,
     * its box is set to the union of those tiles. A negative zoom adds nothing.
     */
    public static void collectTiles(Envelope envelope, int i, List<TileCoord> list, @Nullable Envelope envelope2) {
        if (i >= 0) {
            // The corners are sampled one unit inside the max x and min y edges, so an envelope
            // that ends exactly on a tile border does not pull in the next column or row.
            TileCoord create = create(i, envelope.min.x, envelope.max.y);
            TileCoord create2 = create(i, envelope.max.x - 1, envelope.min.y + 1);
            int i2 = create.x;
            int i3 = create.y;
            int i4 = create2.x;
            int i5 = create2.y;
            int i6 = 1 << i;
            // The column count allows wrapping across the world edge. At zoom 2, with 4 columns, a
            // start of 3 and an end of 0 gives (4 - 3) + 0 + 1 = 2 columns.
            int i7 = i2 <= i4 ? (i4 - i2) + 1 : (i6 - i2) + i4 + 1;
            int i8 = i5 - i3;
            int i9 = i7 * (i8 + 1);
            if (i9 >= 0) {
                // With at most two tiles, the corner tiles themselves are the answer; a count of 2
                // means the two corners differ.
                if (i9 <= 2) {
                    list.add(create);
                    if (i9 == 2) {
                        list.add(create2);
                    }
                } else if (i2 > i4) {
                    // In the wrapped range, columns run from the start to the last column, then
                    // from column 0 through the end column.
                    int i10 = i2;
                    while (i10 < i6) {
                        int i11 = i3;
                        while (i11 <= i5) {
                            list.add(new TileCoord(i, i10, i11));
                            i11++;
                        }
                        i10++;
                    }
                    int i12 = 0;
                    while (i12 <= i4) {
                        int i13 = i3;
                        while (i13 <= i5) {
                            list.add(new TileCoord(i, i12, i13));
                            i13++;
                        }
                        i12++;
                    }
                } else {
                    // Equal start and end columns can mean the envelope sits in one column or
                    // spans the whole world. A height or box width over 2^29 units is taken as the
                    // second case.
                    if (i2 == i4 && (envelope.max.y - envelope.min.y > 536870912 || envelope.box.max.x - envelope.box.min.x > 536870912)) {
                        // The envelope wraps the whole world, so every column is covered.
                        for (int i14 = 0; i14 < i6; i14++) {
                            for (int i15 = i3; i15 <= i5; i15++) {
                                list.add(new TileCoord(i, i14, i15));
                            }
                        }
                    } else {
                        int i16 = i2;
                        while (i16 <= i4) {
                            int i17 = i3;
                            while (i17 <= i5) {
                                list.add(new TileCoord(i, i16, i17));
                                i17++;
                            }
                            i16++;
                        }
                    }
                }
                if (!(envelope2 == null)) {
                    // The tile range is converted back to world units. Column i2 shifted by 30 - i
                    // and offset by -2^29 gives the left edge. Rows flip sign, so row i3 gives the
                    // top edge, and row i5 plus one tile size gives the bottom edge.
                    int i18 = 30 - i;
                    int i19 = 1073741824 >> i;
                    envelope2.box.setBounds((i2 << i18) - 536870912, ((-(i5 << i18)) + 536870912) - i19, (i19 + (i4 << i18)) - 536870912, (-(i3 << i18)) + 536870912);
                    envelope2.update(envelope2.min, envelope2.max, envelope2.box);
                }
            }
        }
    }
}
