/*
 * Supplies the animation used when cards are added to or removed from the card stream container.
 * b() builds and configures only the appear and disappear phases.
 */
package com.google.android.apps.gmm.home.layout;

import android.animation.LayoutTransition;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.drawable.bo;

/**
 * Defines the layout transition behavior for the card stream.
 */
final class CardStreamTransition extends bo {
  /* package */ CardStreamTransition(Object... blank) {
    super(blank);
  }

  @Override
  public final LayoutTransition b() {
    // A new instance is built on every call, so two callers never receive the same object.
    LayoutTransition transition = new LayoutTransition();

    transition.enableTransitionType(LayoutTransition.APPEARING);
    // Appearing is short and decelerating, while disappearing is longer and accelerating. Both
    // start without delay.
    transition.setDuration(LayoutTransition.APPEARING, 50L);
    transition.setInterpolator(LayoutTransition.APPEARING, MotionInterpolators.DECELERATE_INTERPOLATOR);
    transition.setStartDelay(LayoutTransition.APPEARING, 0L);

    transition.enableTransitionType(LayoutTransition.DISAPPEARING);
    transition.setDuration(LayoutTransition.DISAPPEARING, 125L);
    transition.setInterpolator(LayoutTransition.DISAPPEARING, MotionInterpolators.ACCELERATE_INTERPOLATOR);
    transition.setStartDelay(LayoutTransition.DISAPPEARING, 0L);

    // With both change types off, sibling cards jump to their new positions instead of sliding
    // when a card is added or removed.
    transition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
    transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);

    return transition;
  }
}
