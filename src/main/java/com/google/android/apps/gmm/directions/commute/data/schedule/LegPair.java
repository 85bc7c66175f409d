/*
 * Immutable key made of an origin and a destination address, either of which may be null; equals
 * and hashCode both treat two nulls as equal.
 */
package com.google.android.apps.gmm.directions.commute.data.schedule;

import javax.annotation.Nullable;

/** The origin and destination addresses of one leg; keys the stored route of that leg. */
public final class LegPair {
  public final String origin;

  public final String destination;

  public LegPair(String origin, String destination) {
    this.origin = origin;
    this.destination = destination;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LegPair)) {
      return false;
    }
    LegPair that = (LegPair) other;
    return equal(origin, that.origin) && equal(destination, that.destination);
  }

  @Override
  public int hashCode() {
    // Null fields hash as 0, so a pair whose origin is null hashes to the destination's hash
    // alone, and the 31 factor usually makes swapped origin and destination differ.
    return 31 * (origin == null ? 0 : origin.hashCode())
        + (destination == null ? 0 : destination.hashCode());
  }

  @Override
  public String toString() {
    return "LegPair{origin=" + origin + ", destination=" + destination + "}";
  }

  private static boolean equal(@Nullable Object a, @Nullable Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
