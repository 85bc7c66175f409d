/*
 * Reuses the directions header's view tree for guided navigation, building it through createView
 * with the argument true.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.directions.layout.DirectionsHeaderLayout;
import com.google.android.libraries.curvular.node.PropertyNode;

public class GuidedNavCompactLayout extends DirectionsHeaderLayout {
  @Override
  public final PropertyNode getLayout() {
    return createView(true);
  }
}
