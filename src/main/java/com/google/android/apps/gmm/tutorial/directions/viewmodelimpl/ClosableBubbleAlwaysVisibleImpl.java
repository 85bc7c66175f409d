/*
 * ClosableBubbleImpl variant whose isAlwaysVisible() is fixed at true. Dismissal and the body
 * value come unchanged from the base class.
 */
package com.google.android.apps.gmm.tutorial.directions.viewmodelimpl;

import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubbleAlwaysVisible;
import com.google.android.libraries.curvular.drawable.cf;

public final class ClosableBubbleAlwaysVisibleImpl extends ClosableBubbleImpl implements ClosableBubbleAlwaysVisible {
  public ClosableBubbleAlwaysVisibleImpl(
      @f.a.a_2 BubblePopup bubble, cf value) {
    super(bubble, value);
  }

  @Override
  public final Boolean isAlwaysVisible() {
    // Constant result: the class is final and has no state for this flag, so no instance can
    // report false.
    return true;
  }
}
