/*
 * Abstract accessors for a duration and a distance, both doubles.
 */
package com.google.android.apps.gmm.map.routing.trip;

public abstract class Extent {
  public abstract double getDuration();

  public abstract double getDistance();
}
