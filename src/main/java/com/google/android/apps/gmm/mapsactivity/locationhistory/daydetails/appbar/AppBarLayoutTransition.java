/*
 * Supplies the app bar's LayoutTransition, built fresh on each call to b(). All five transition
 * types share one duration, interpolator and zero start delay, so appearing, disappearing and
 * changing children move in step.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.animation.LayoutTransition;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.base.animation.timing.AnimationDurations;
import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.libraries.curvular.drawable.bo;

/**
 * Layout transition that animates every transition type of the {@link AppBarViewLayout}
 * with the same duration and interpolator.
 */

final class AppBarLayoutTransition extends bo {

  AppBarLayoutTransition(Object... params) {
    super(params);
  }

  @Override
  public final LayoutTransition b() {
    int animationDuration = AnimationDurations.STANDARD;
    Interpolator standardInterpolator = Interpolators.STANDARD;
    // CHANGING is off by default in LayoutTransition, which is why each type is enabled explicitly
    // in the loop below.
    int[] standardTransitions = {
        LayoutTransition.APPEARING,
        LayoutTransition.DISAPPEARING,
        LayoutTransition.CHANGING,
        LayoutTransition.CHANGE_APPEARING,
        LayoutTransition.CHANGE_DISAPPEARING
    };

    LayoutTransition transition = new LayoutTransition();
    for (int trigger : standardTransitions) {
      transition.enableTransitionType(trigger);
      transition.setDuration(trigger, animationDuration);
      transition.setInterpolator(trigger, standardInterpolator);
      // The default start delays stagger some types one after another; zero makes every type start
      // at once.
      transition.setStartDelay(trigger, 0);
    }

    return transition;
  }
}
