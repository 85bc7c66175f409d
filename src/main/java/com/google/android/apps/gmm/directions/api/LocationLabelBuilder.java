/*
 * Fluent builder for LocationLabel. Each setter returns the builder for chaining, and build()
 * produces the label from the values set.
 */
package com.google.android.apps.gmm.directions.api;

public abstract class LocationLabelBuilder {
  public abstract LocationLabelBuilder setLabel(@f.a.a_2 String label);

  public abstract LocationLabelBuilder setAddress(String address);

  public abstract LocationLabelBuilder setPlaceId(String placeId);

  public abstract LocationLabelBuilder setNote(@f.a.a_2 String note);

  public abstract LocationLabel build();
}
