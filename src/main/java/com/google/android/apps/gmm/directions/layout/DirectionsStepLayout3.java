package com.google.android.apps.gmm.directions.layout;

import com.google.android.libraries.curvular.f.h_2;
import com.google.common.logging.aq;

/**
 * {@link DirectionsStepLayout3} extends {@link DirectionsCardLayout} and returns layout
 * for a step that does not match the current menu.
 */
public class DirectionsStepLayout3 extends DirectionsCardLayout {

  @Override
  public final h_2 a() {
    // The arguments match DirectionsExpandedStepLayout except the fourth flag, which is false
    // here.
    return createLayout(false, false, true, false, aq.nU);
  }
}
