package com.google.android.apps.gmm.directions.layout;

import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.aq;

/**
 * {@link DirectionsExpandedStepLayout} extends {@link DirectionsCardLayout} and returns layout
 * for the step that matches the current menu.
 */
public class DirectionsExpandedStepLayout extends DirectionsCardLayout {

  @Override
  public final PropertyNode getLayout() {
    // This differs from DirectionsStepLayout3 only in the fourth flag, which is true here; both
    // pass aq.nU.
    return createLayout(false, false, true, true, aq.nU);
  }
}
