/*
 * Supplies a LayoutTransition with its three change animations turned off, so only views appearing
 * and disappearing animate. Each createTransition call builds a new instance.
 */
package com.google.android.apps.gmm.directions.layout;

import android.animation.LayoutTransition;

import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;

/**
 * A spec defining Android LayoutTransition object.
 */
 final class ItemLayoutTransition extends LayoutTransitionSpec {

  /**
   * Arguments pass unchanged to the LayoutTransitionSpec constructor.
   */
  ItemLayoutTransition(Object... vargs) {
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
