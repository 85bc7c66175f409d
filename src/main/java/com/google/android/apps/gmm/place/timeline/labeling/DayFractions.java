/*
 * Abstract value pairing one day with a triple of double fractions.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

public abstract class DayFractions {

  public abstract org.b.a.w day();
  public abstract Triple<Double> fractions();
}
