/*
 * Supplies a LayoutTransition with a 400 ms duration for three transition types; TaskListLayout3
 * installs it on its list container.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.animation.LayoutTransition;

import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;

final class DurationLayoutTransition extends LayoutTransitionSpec {
  /**
   * Dependencies pass straight through to the spec.
   */
  DurationLayoutTransition(Object... dependencies) {
    super((Object[]) dependencies);
  }

  @Override
  public final LayoutTransition createTransition() {
    LayoutTransition transition = new LayoutTransition();
    transition.setDuration(2, 400L);
    transition.setDuration(0, 400L);
    transition.setDuration(1, 400L);
    return transition;
  }
}
