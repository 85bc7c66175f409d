/*
 * Empty class whose no-argument constructor is marked for javax.inject injection.
 */
package com.google.android.libraries.curvular;

import javax.inject.Inject;

public class DefaultBase {

  @Inject
  public DefaultBase() {}
}
