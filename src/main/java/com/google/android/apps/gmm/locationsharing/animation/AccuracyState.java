/*
 * Marker extra state that carries one accuracy value in meters and can be copied and changed
 * through its builder.
 */
package com.google.android.apps.gmm.locationsharing.animation;

public abstract class AccuracyState
  implements State
{
  public abstract double getAccuracyInMeters();
  
  public abstract AccuracyStateBuilder toBuilder();
}
