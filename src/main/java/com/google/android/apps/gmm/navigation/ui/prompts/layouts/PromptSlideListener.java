package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.ed;

/**
 * Listener attached to the prompt card's view. It hides the animated view of the layout and
 * slides the card's container from the height difference back into place.
 */
final class PromptSlideListener implements com.google.android.libraries.curvular.c_2 {
  private final NavPromptLayout layout;

  @Override
  public final void a(View cardView, boolean isShown) {
    NavPromptLayout navPromptLayout = layout;
    // Requires the card to have a parent. A missing grandparent yields a null root, which the
    // check below skips.
    View root = (View) cardView.getParent().getParent();

    new bg();
    View animatedView = ed.a(root, navPromptLayout.animatedViewRef, View.class);
    if (animatedView != null && root != null) {
      // Example: with a 400 px card and a 250 px animated view, root starts 150 px low and slides
      // to 0 in 250 ms.
      int yDelta = cardView.getHeight() - animatedView.getHeight();
      // Hidden before the slide starts, even when no animation follows.
      animatedView.setVisibility(View.GONE);
      if (yDelta > 0) {
        Animator animator = ObjectAnimator.ofFloat(root, "translationY",
            new float[] {yDelta, 0.0F});
        animator.setDuration(250L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
      }
    }
  }

  PromptSlideListener(NavPromptLayout layout) {
    this.layout = layout;
  }
}
