/*
 * A DirectionsItemModel that also exposes a note string.
 */
package com.google.android.apps.gmm.directions.model;

public abstract interface DirectionsStepModel2
  extends DirectionsItemModel
{
  @f.a.a_2
  public abstract String getNote();
}
