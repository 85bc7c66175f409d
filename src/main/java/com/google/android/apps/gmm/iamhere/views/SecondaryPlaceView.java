package com.google.android.apps.gmm.iamhere.views;

import com.google.android.libraries.curvular.node.h_2;

/**
 * Binder for the selected place in the compact layout.
 */
public class SecondaryPlaceView extends SearchBoxViewBuilder {
  /**
   * Used only when useCompactLayout() returns true.
   */
  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode a() {
    return buildLayout(true, false /* primary layout */);
  }
}
