/*
 * Builds a LayoutTransition that fades children by animating View.ALPHA: from 0 to 1 when a child
 * appears and from 1 to 0 when it disappears, each over 600 ms. The node arguments pass unchanged
 * to the LayoutTransitionSpec superclass.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;

/** Fades in child when it is added to the view and fades it out when it is removed. */
final class FadeLayoutTransition extends LayoutTransitionSpec {

  FadeLayoutTransition(Object... nodes) {
    super(nodes);
  }

  @Override
  public final LayoutTransition createTransition() {
    LayoutTransition layoutTransition = new LayoutTransition();
    // The animator target is left null because LayoutTransition sets the child being added or
    // removed as the target when it runs the animator.
    ObjectAnimator appear =
        ObjectAnimator.ofPropertyValuesHolder(
            null, new PropertyValuesHolder[] {PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F)});
    ObjectAnimator disappear =
        ObjectAnimator.ofPropertyValuesHolder(
            null, new PropertyValuesHolder[] {PropertyValuesHolder.ofFloat(View.ALPHA, 1.0F, 0.0F)});
    // Transition type 2 is paired with the 0-to-1 animator and type 3 with the 1-to-0 animator,
    // and each type gets its own 600 ms duration.
    layoutTransition.enableTransitionType(2);
    layoutTransition.setAnimator(2, appear);
    layoutTransition.setDuration(2, 600L);
    layoutTransition.enableTransitionType(3);
    layoutTransition.setAnimator(3, disappear);
    layoutTransition.setDuration(3, 600L);
    return layoutTransition;
  }
}
