package com.google.android.apps.gmm.directions.layout;

import com.google.android.libraries.curvular.f.h_2;
import com.google.common.logging.aq;

/**
 * {@link DirectionsExpandedStepLayout} extends {@link DirectionsCardLayout} and returns layout
 * for the step that matches the current menu.
 */
public class DirectionsExpandedStepLayout extends DirectionsCardLayout {

  @Override
  public final h_2 a() {
    // This differs from DirectionsStepLayout3 only in the fourth flag, which is true here; both
    // pass aq.nU.
    return createLayout(false, false, true, true, aq.nU);
  }
}
