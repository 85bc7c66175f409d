/*
 * Layer toggle variant whose isEnabled override returns the shared secondaryToken rather than
 * null.
 */
package com.google.android.apps.gmm.layers;

public class SecondaryLayerToggleLayout extends LayerToggleLayout {
  public SecondaryLayerToggleLayout() {
  }

  @Override
  final com.google.android.libraries.curvular.ck isEnabled() {
    return secondaryToken;
  }
}
