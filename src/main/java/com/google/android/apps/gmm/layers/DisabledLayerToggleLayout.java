/*
 * Layer toggle variant whose isEnabled override returns the shared disabledToken rather than null.
 */
package com.google.android.apps.gmm.layers;

public class DisabledLayerToggleLayout extends LayerToggleLayout {
  public DisabledLayerToggleLayout() {
  }

  @Override
  final com.google.android.libraries.curvular.ck isEnabled() {
    return disabledToken;
  }
}
