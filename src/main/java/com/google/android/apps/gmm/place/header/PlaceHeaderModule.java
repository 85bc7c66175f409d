/*
 * Class with one constructor that accepts ServerParameters and stores nothing.
 */
package com.google.android.apps.gmm.place.header;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class PlaceHeaderModule {
  @f.b.a_2
  public PlaceHeaderModule(ServerParameters parameters) {
  }
}
