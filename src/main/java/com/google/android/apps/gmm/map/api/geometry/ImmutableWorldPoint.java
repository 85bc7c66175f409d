/*
 * Holds three int world coordinates that cannot change, taken from raw values or copied from a
 * WorldPoint; equality, hashing and text use only those three.
 */
package com.google.android.apps.gmm.map.api.geometry;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import java.io.Serializable;

/**
 * A fixed copy of a {@link WorldPoint}: a position or a direction in world coordinates.
 */
public final class ImmutableWorldPoint implements Serializable {
  public final int x;
  public final int y;
  public final int z;

  public ImmutableWorldPoint(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public ImmutableWorldPoint(WorldPoint point) {
    this(point.x, point.y, point.z);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ImmutableWorldPoint)) {
      return false;
    }
    ImmutableWorldPoint that = (ImmutableWorldPoint) other;
    return x == that.x && y == that.y && z == that.z;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields with multiplier 31: (1, 2, 3) gives (31 + 2) * 31 + 3 = 1026; int overflow
    // wraps around.
    return (x * 31 + y) * 31 + z;
  }

  @Override
  public final String toString() {
    return "(" + x + ", " + y + ", " + z + ")";
  }
}
