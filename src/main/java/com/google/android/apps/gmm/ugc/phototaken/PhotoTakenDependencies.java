/*
 * Empty class whose annotated constructor lets injection create it.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import javax.inject.Inject;

public final class PhotoTakenDependencies {
  @Inject
  public PhotoTakenDependencies() {}
}
