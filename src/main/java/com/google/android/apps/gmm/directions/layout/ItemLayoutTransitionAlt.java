/*
 * Builds the same transition as ItemLayoutTransition: a fresh LayoutTransition per call with the
 * three change types disabled. Only the appear and disappear animations of added and removed
 * children remain.
 */
package com.google.android.apps.gmm.directions.layout;

import android.animation.LayoutTransition;

import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;

/**
 * A spec defining Android LayoutTransition object.
 */
 final class ItemLayoutTransitionAlt extends LayoutTransitionSpec {

  /**
   * Arguments go straight to the LayoutTransitionSpec constructor.
   */
  ItemLayoutTransitionAlt(Object... vargs) {
    super(vargs);
  }

  @Override
  public final LayoutTransition createTransition() {
    LayoutTransition layoutTransition = new LayoutTransition();
    layoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
    layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    layoutTransition.disableTransitionType(LayoutTransition.CHANGING);

    return layoutTransition;
  }
}
