/*
 * Binding animation that moves the card's secondary text and button between collapsed and
 * expanded. It fades one in and the other out and grows or shrinks the button's height, timing all
 * of it from the size of the height change.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.text.Layout;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.google.android.libraries.curvular.CurvularViews;

final class RiddlerTextAnimator implements com.google.android.libraries.curvular.BindingAnimation {
    private final RiddlerPage page;

    RiddlerTextAnimator(RiddlerPage riddlerPage) {
        this.page = riddlerPage;
    }

    @Override
    public final void apply(View view, boolean animated) {
        TextView textView = CurvularViews.findViewOfType(view, com.google.android.apps.gmm.place.riddler.layout.RiddlerCardLayout.SECONDARY_TEXT_STYLE, TextView.class);
        TextView textView2 = CurvularViews.findViewOfType(view, com.google.android.apps.gmm.place.riddler.layout.RiddlerCardLayout.BUTTON_STYLE, TextView.class);
        ExpandCollapseAnimator animator = this.page.expandCollapseAnimator;
        Layout layout = textView.getLayout();
        // Runs only when the text has no layout yet or getEllipsisStart(0) is not 0; otherwise the
        // views are left unchanged.
        if (layout == null || layout.getEllipsisStart(0) != 0) {
            // Any running animation is cancelled, and the animators are retargeted to the views
            // found in this bind before restarting.
            animator.isAnimating = false;
            animator.animatorSet.cancel();
            ViewPropertyAnimator viewPropertyAnimator = animator.viewAnimator;
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator.cancel();
            }
            textView.clearAnimation();
            textView2.clearAnimation();
            animator.primaryFadeAnimator.setTarget(textView);
            animator.secondaryFadeAnimator.setTarget(textView2);
            animator.heightAnimator.setTarget(textView2);
            animator.isAnimating = true;
            int measuredHeight = textView2.getMeasuredHeight();
            // A button that has not been measured yet starts from the text's height instead.
            if (measuredHeight == 0) {
                measuredHeight = textView.getMeasuredHeight();
            }
            int targetHeight;
            float targetAlpha;
            float buttonAlpha;
            if (animator.isExpanded) {
                // The expanded target is four text heights (a left shift by 2); the collapsed
                // target is one text height.
                targetHeight = textView.getMeasuredHeight() << 2;
                targetAlpha = 0.0f;
                buttonAlpha = 1.0f;
            } else {
                targetHeight = textView.getMeasuredHeight();
                targetAlpha = 1.0f;
                buttonAlpha = 0.0f;
            }
            // Scales 500 ms by the height change relative to three text heights.
            int signedDuration = (int) ((float) (targetHeight - measuredHeight) / (textView.getMeasuredHeight() * 3) * 500.0f);
            // Example: text height 40, start 40, expanding to 160 gives 120 / 120 * 500 = 500.
            // Collapsing from 160 to 40 gives -500, and multiplying by the sign makes it 500,
            // since animator durations may not be negative.
            int sign = signedDuration < 0 ? -1 : 1;
            animator.primaryFadeAnimator.setFloatValues(textView.getAlpha(), targetAlpha);
            animator.secondaryFadeAnimator.setFloatValues(textView2.getAlpha(), buttonAlpha);
            animator.heightAnimator.setIntValues(measuredHeight, targetHeight);
            long duration = signedDuration * sign;
            animator.animatorSet.setDuration(duration);
            animator.animatorSet.start();
            // This view animator changes no properties and only runs ExpandCollapseEndAction on
            // the button after the same duration.
            animator.viewAnimator = textView2.animate().setDuration(duration).withEndAction(new ExpandCollapseEndAction(animator, textView2));
            animator.viewAnimator.start();
        }
    }
}
