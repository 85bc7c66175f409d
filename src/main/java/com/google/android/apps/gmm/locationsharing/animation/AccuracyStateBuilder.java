/*
 * Abstract builder that takes an accuracy in meters and then produces an AccuracyState.
 */
package com.google.android.apps.gmm.locationsharing.animation;

public abstract class AccuracyStateBuilder
{
  public abstract AccuracyState build();
  
  public abstract AccuracyStateBuilder setAccuracyInMeters(double paramDouble);
}
