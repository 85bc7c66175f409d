/*
 * Reuses the card-entry tree and adds layout weight 1 with zero width, so each entry takes an
 * equal share of a horizontal parent row's width.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

class YourDirectionsCompactLayout extends YourDirectionsCardContentLayout {
  @Override
  protected final PropertyNode getLayout() {
    return super.getLayout().addAll(LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
            LayoutFactory.layoutWidth(Integer.valueOf(0)));
  }
}
