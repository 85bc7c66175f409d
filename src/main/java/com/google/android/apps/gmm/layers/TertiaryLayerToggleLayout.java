/*
 * Layer toggle variant whose isEnabled override returns the shared tertiaryToken rather than null.
 */
package com.google.android.apps.gmm.layers;

public class TertiaryLayerToggleLayout extends LayerToggleLayout {
  public TertiaryLayerToggleLayout() {
  }

  @Override
  final com.google.android.libraries.curvular.ck isEnabled() {
    return tertiaryToken;
  }
}
