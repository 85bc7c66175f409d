/*
 * Key for a segment between two world points that treats both directions as the same, so polygon
 * sides can be counted across a union of regions.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

import javax.annotation.Nullable;

/** An undirected edge between two points. */
final class EdgeKey {
    public final WorldPoint start;
    public final WorldPoint end;

    public EdgeKey(WorldPoint worldPoint, WorldPoint worldPoint2) {
        this.start = worldPoint;
        this.end = worldPoint2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof EdgeKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        EdgeKey edgeKey = (EdgeKey) obj;
        // Matches in either order, so (A, B) equals (B, A).
        return (this.start.equals(edgeKey.start) && this.end.equals(edgeKey.end)) || (this.start.equals(edgeKey.end) && this.end.equals(edgeKey.start));
    }

    @Override
    public final int hashCode() {
        // The product is symmetric, so keys equal in either direction also hash alike.
        return this.start.hashCode() * this.end.hashCode();
    }
}
