/*
 * Abstract value type holding a place's label, address, place id and note.
 */
package com.google.android.apps.gmm.directions.api;

public abstract class LocationLabel {
  @f.a.a_2
  public abstract String getLabel();

  public abstract String getAddress();

  public abstract String getPlaceId();

  @f.a.a_2
  public abstract String getNote();
}
