/*
 * Keeps the injected ModelFactory in a public final field for other code to read.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import javax.inject.Inject;

public final class ModelHolder {
  public final ModelFactory factory;

  @Inject
  public ModelHolder(ModelFactory factory, DisplayDensity density) {
    this.factory = factory;
  }
}
