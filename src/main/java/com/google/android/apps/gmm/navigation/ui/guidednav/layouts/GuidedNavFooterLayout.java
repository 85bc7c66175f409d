/*
 * Supplies guided navigation's card layout by reusing the directions card builder with fixed flags
 * and the GUIDED_NAV_CARD event code.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.directions.layout.DirectionsCardLayout;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.EventCode;

public class GuidedNavFooterLayout extends DirectionsCardLayout {
  @Override
  public final PropertyNode getLayout() {
    return createLayout(true, true, false, false, EventCode.GUIDED_NAV_CARD);
  }
}
