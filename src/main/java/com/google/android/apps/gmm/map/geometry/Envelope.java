package com.google.android.apps.gmm.map.geometry;

/**
 * An axis-aligned box of world points, with its corners held apart from the box.
 */
public final class Envelope {
  public final WorldPoint min;
  public final WorldPoint max;
  public final BoundingBox box;

  public Envelope(BoundingBox box) {
    this.box = box;
    this.min = new WorldPoint(box.min);
    this.max = new WorldPoint(box.max);
  }

  /** Copies the box's corners into min and max, after the box has changed. */
  public final void update(WorldPoint min, WorldPoint max, BoundingBox box) {
    min.x = box.min.x;
    min.y = box.min.y;
    min.z = box.min.z;
    max.x = box.max.x;
    max.y = box.max.y;
    max.z = box.max.z;
  }

  public final boolean containsPoint(WorldPoint point) {
    return box.containsPoint(point);
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof Envelope && box.equals(((Envelope) other).box);
  }

  @Override
  public final int hashCode() {
    return box.hashCode();
  }
}
