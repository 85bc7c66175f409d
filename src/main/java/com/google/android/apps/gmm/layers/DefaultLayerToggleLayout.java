/*
 * Layer toggle variant whose isEnabled override returns the shared defaultToken rather than null.
 */
package com.google.android.apps.gmm.layers;

public class DefaultLayerToggleLayout extends LayerToggleLayout {
  public DefaultLayerToggleLayout() {
  }

  @Override
  final com.google.android.libraries.curvular.ck isEnabled() {
    return defaultToken;
  }
}
