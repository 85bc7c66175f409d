package com.google.android.apps.gmm.iamhere.views;

import com.google.android.libraries.curvular.node.h_2;

/**
 * Binder for the selected place in the full layout.
 */
public class PrimaryPlaceView extends SearchBoxViewBuilder {
  /**
   * Differs from SecondaryPlaceView only in the second argument.
   */
  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode a() {
    return buildLayout(true, true /* primary layout */);
  }
}
