package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.common.c.eh;
import com.google.common.c.en;

/**
 * Animates a navigation prompt into its confirmation state and dismisses it after a delay.
 */
public class PromptAnimator implements ViewVisibilityListener {

  /** Delay in milliseconds before the prompt is dismissed. */
  private static final long DELAY_MILLIS = 3500;

  /** Shorter delay in milliseconds before the prompt is dismissed. */
  private static final long DELAY_MILLIS_SHORT = 600;

  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2
      .a("com/google/android/apps/gmm/navigation/ui/prompts/b/ao");

  /** The callback. */
  public final PromptCallback callback;

  /** The handler used to dismiss the prompt after the delay. */
  public final Handler handler;

  /** The delay until hiding the prompt. */
  public final long delayMillis;

  /**
   * Built once per animator. The animating flag is set before the first start and is never cleared
   * in this class, so only one sequence is ever started on it.
   */
  private final AnimatorSet animatorSet;

  private boolean animating;

  /** Creates an animator that dismisses the prompt after the short delay. */
  public PromptAnimator(PromptCallback callback) {
    // Waits 600 ms after the slide-up ends before dismissing.
    this(callback, DELAY_MILLIS_SHORT, new AnimatorSet(), new Handler());
  }

  /** Creates an animator that dismisses the prompt after the longer delay. */
  public PromptAnimator(PromptCallback callback, byte unused) {
    // The byte argument is ignored. It only selects this overload and the 3500 ms delay.
    this(callback, DELAY_MILLIS, new AnimatorSet(), new Handler());
  }

  private PromptAnimator(PromptCallback callback, long delayMillis,
      AnimatorSet animatorSet, Handler handler) {
    this.callback = callback;
    this.delayMillis = delayMillis;
    this.animatorSet = animatorSet;
    this.handler = handler;
    this.animating = false;
  }

  @Override
  public final void onViewChanged(View view, boolean isFullyVisible) {
    // Runs on every visibility change, whether or not the view is fully visible.
    animatePrompt(view);
  }

  /**
   * Slides the prompt down, swaps it for the confirmation view and slides it back up.
   */
  private synchronized void animatePrompt(View view) {

    // Prevents an animation from being started twice.
    if (animating) {
      // A second call dismisses at once instead of restarting the sequence.
      callback.onDismiss();
      return;
    }

    // Set before the layout checks, so a badly formed layout also makes later calls dismiss at
    // once.
    animating = true;

    View promptView = view.findViewById(R.id.navigation_prompt);
    if (promptView == null) {
      callback.onDismiss();
      Logger.logMessage("Layout is badly formed. Cannot perform animation.");
      return;
    }

    View confirmationView = view.findViewById(R.id.navigation_prompt_confirmation);
    if (confirmationView == null) {
      callback.onDismiss();
      Logger.logMessage("Layout is badly formed. Cannot perform animation.");
      return;
    }

    // Intermediate step that swaps the visibilities of the prompt with the confirmation.
    eh animationBuilder = en.g();
    // getHeight() is read now, so a view that is not yet laid out (height 0) animates from 0 to 0
    // in both steps.
    ValueAnimator slideDownAnimator = ObjectAnimator
        .ofPropertyValuesHolder(view, PropertyValuesHolder
            .ofFloat("translationY", 0, view.getHeight()));
    slideDownAnimator.setInterpolator(MotionInterpolators.ACCELERATE_INTERPOLATOR);
    slideDownAnimator.setStartDelay(0);
    slideDownAnimator.setDuration(100);
    // The prompt is swapped for the confirmation when this step ends, while the view is moved down
    // by its full height.
    slideDownAnimator
        .addListener(new ConfirmationSwapListener(this, promptView, confirmationView));
    animationBuilder.b(slideDownAnimator);

    ValueAnimator slideUpAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder
        .ofFloat("translationY", view.getHeight(), 0));
    slideUpAnimator.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
    slideUpAnimator.setStartDelay(0);
    slideUpAnimator.setDuration(250);
    animationBuilder.b(slideUpAnimator);

    // Down, then up: 100 ms + 250 ms = 350 ms before the dismiss delay starts.
    animatorSet.playSequentially((en) animationBuilder.a());
    animatorSet.addListener(new PromptSequenceListener(this));

    animatorSet.start();
  }
}
