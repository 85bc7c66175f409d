/*
 * Layer toggle variant whose isEnabled override returns the shared primaryToken rather than null.
 */
package com.google.android.apps.gmm.layers;

public class PrimaryLayerToggleLayout extends LayerToggleLayout {
  public PrimaryLayerToggleLayout() {
  }

  @Override
  final com.google.android.libraries.curvular.ck isEnabled() {
    return primaryToken;
  }
}
