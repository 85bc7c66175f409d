/*
 * Supplies the card layout by calling the inherited buildContent with true.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.libraries.curvular.node.PropertyNode;

public class ActiveViewBuilder extends CardContentViewBinder {

  @Override
  protected final PropertyNode getLayout() {
    return buildContent(true);
  }
}
