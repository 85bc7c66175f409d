package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.Animator;
import android.transition.Fade;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link Fade} OUT transition that records which views were not shown when the start values
 * were captured. Such views that are still visible when they disappear are made invisible.
 */
final class HideOnFadeTransition extends Fade {

  /**
   * Set only for views that were not shown when start values were captured, and only ever as true.
   * A missing entry means the view was shown.
   */
  private static final String VALUE_IS_HIDDEN = "gmm:fadeoutshownviews:isHidden";

  public HideOnFadeTransition() {
    super(OUT);
  }

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    // isShown() is false if this view or any ancestor is not VISIBLE, or if the view is not
    // attached to a window.
    if (!transitionValues.view.isShown()) {
      transitionValues.values.put(VALUE_IS_HIDDEN, true);
    }
    super.captureStartValues(transitionValues);
  }

  @Override
  public Animator onDisappear(
      ViewGroup sceneRoot,
      View view,
      TransitionValues startValues,
      TransitionValues endValues) {
    if (startValues != null) {
      Boolean startValuesHidden = (Boolean) startValues.values.get(VALUE_IS_HIDDEN);
      if (startValuesHidden != null) {
        if (!startValuesHidden) {
          // The value is only ever stored as true, for views that were not shown.
          throw new IllegalStateException();
        }
        // Make a still visible view invisible.
        if (view.getVisibility() == View.VISIBLE) {
          // A view that was hidden at the start but is VISIBLE by now is made INVISIBLE. It is not
          // shown just to fade out, and a VisibilityResetListener for it is added to this
          // transition.
          view.setVisibility(View.INVISIBLE);
          this.addListener(new VisibilityResetListener(view));
        }
      }
    }
    // The fade animator itself still comes from Fade.
    return super.onDisappear(sceneRoot, view, startValues, endValues);
  }
}
