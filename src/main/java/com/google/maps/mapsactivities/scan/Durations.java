/*
 * Shared constants: ZERO_DURATION wraps 0L in org.b.a.u, and ONE_DURATION comes from
 * org.b.a.n.c(1L).
 */
package com.google.maps.mapsactivities.scan;

/** Commonly used time values. */
public final class Durations {
  public static final org.b.a.ah ZERO_DURATION = new org.b.a.u(0L);
  public static final org.b.a.ag ONE_DURATION = org.b.a.n.c(1L);
}
