package com.google.android.apps.gmm.directions;

/** Holds a reference to the directions fragment. */
final class DirectionsFragmentHolder {
  /**
   * Set once at construction; the holder never reassigns the reference.
   */
  public final DirectionsFragment directions;

  DirectionsFragmentHolder(DirectionsFragment directions) {
    this.directions = directions;
  }
}
