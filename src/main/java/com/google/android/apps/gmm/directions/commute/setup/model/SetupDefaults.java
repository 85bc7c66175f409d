/*
 * Declares an empty final class that injection can construct with no arguments.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import javax.inject.Inject;

public final class SetupDefaults {

  @Inject
  public SetupDefaults() { }
}
