/*
 * Extends DirectionsCardModel with one extra label string.
 */
package com.google.android.apps.gmm.directions.model;

public abstract interface NamedRouteModel
  extends DirectionsCardModel
{
  public abstract String getLabel4();
}
