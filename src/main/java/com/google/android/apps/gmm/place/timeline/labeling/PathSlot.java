package com.google.android.apps.gmm.place.timeline.labeling;

/**
 * Equality in RectilinearPathSlot compares exact fraction bits and alignment.
 */
public abstract class PathSlot {

  /**
   * Position of the slot as a fraction.
   */
  public abstract double fraction();

  /**
   * Whether the slot is aligned to the start or the end.
   */
  public abstract Alignment align();
}
