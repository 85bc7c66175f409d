/*
 * Runs the staggered entrance of a riddler card. It first clears the panel's pendingReveal. Then,
 * if the animator's shouldReveal flag is set, it animates each card and prompt part found under
 * rootView to translationY 0, scale 1 and alpha 1, each part with its own delay and duration. The
 * animator's completionCallback runs at the end in both cases, right after the animations are
 * started and not when they finish.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.place.riddler.layout.RiddlerCardLayout;
import com.google.android.apps.gmm.place.riddler.layout.RiddlerPromptLayout;
import com.google.android.libraries.curvular.CurvularViews;

final class StaggeredRevealRunnable implements Runnable {
    private final View rootView;
    private final RiddlerSlideAnimator animator;

    StaggeredRevealRunnable(RiddlerSlideAnimator animator, View view) {
        this.animator = animator;
        this.rootView = view;
    }

    @Override
    public final void run() {
        // Cleared before the flag is checked, so pendingReveal is reset even when nothing is
        // revealed.
        this.animator.panel.pendingReveal = null;
        if (this.animator.shouldReveal) {
            // Each part of the card slides, scales or fades in with its own delay.
            View view = this.rootView;
            // Every lookup is null-checked below, so a part the layout lacks is skipped without
            // affecting the others.
            View header = CurvularViews.findView(view, RiddlerCardLayout.HEADER);
            View body = CurvularViews.findView(view, RiddlerCardLayout.BODY);
            View background = CurvularViews.findView(view, RiddlerCardLayout.BACKGROUND);
            View primaryIcon = CurvularViews.findView(view, RiddlerCardLayout.PRIMARY_ICON);
            View secondaryIcon = CurvularViews.findView(view, RiddlerCardLayout.SECONDARY_ICON);
            View title = CurvularViews.findView(view, RiddlerCardLayout.TITLE);
            View firstLine = CurvularViews.findView(view, RiddlerPromptLayout.FIRST_LINE);
            View secondLine = CurvularViews.findView(view, RiddlerPromptLayout.SECOND_LINE);
            View thirdLine = CurvularViews.findView(view, RiddlerPromptLayout.THIRD_LINE);
            View actionButton = CurvularViews.findView(view, RiddlerCardLayout.ACTION_BUTTON);
            if (header != null) {
                // Header, body and background all run from 500 to 1000 ms. The background also
                // scales vertically back to 1.
                header.animate().setStartDelay(500).setDuration(500).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).translationY(0.0f).start();
            }
            if (body != null) {
                body.animate().setStartDelay(500).setDuration(500).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).translationY(0.0f).start();
            }
            if (background != null) {
                background.animate().setStartDelay(500).setDuration(500).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).translationY(0.0f).scaleY(1.0f).start();
            }
            if (primaryIcon != null) {
                // The icons come next and grow to full size: the primary icon from 533 to 866 ms,
                // the secondary from 599 to 965 ms.
                primaryIcon.animate().setStartDelay(533).setDuration(333).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).translationY(0.0f).scaleX(1.0f).scaleY(1.0f).start();
            }
            if (secondaryIcon != null) {
                secondaryIcon.animate().setStartDelay(599).setDuration(366).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).translationY(0.0f).scaleX(1.0f).scaleY(1.0f).start();
            }
            if (title != null) {
                // The title and the prompt lines use the decelerate curve and fade in. The title
                // runs from 665 to 1064 ms. The lines start 66 ms apart, at 665, 731 and 797, and
                // the third line ends at 797 + 399 = 1196 ms, the last moment of the reveal.
                title.animate().setStartDelay(665).setDuration(399).setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR).translationY(0.0f).alpha(1.0f).start();
            }
            if (firstLine != null) {
                firstLine.animate().setStartDelay(665).setDuration(333).setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR).translationY(0.0f).alpha(1.0f).start();
            }
            if (secondLine != null) {
                secondLine.animate().setStartDelay(731).setDuration(366).setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR).translationY(0.0f).alpha(1.0f).start();
            }
            if (thirdLine != null) {
                thirdLine.animate().setStartDelay(797).setDuration(399).setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR).translationY(0.0f).alpha(1.0f).start();
            }
            if (actionButton != null) {
                // Clicks are turned off so the button can't be pressed while it slides in.
                // ClickableEnabler turns them back on in the end action, at 797 + 350 = 1147 ms.
                actionButton.setClickable(false);
                actionButton.animate().setStartDelay(797).setDuration(350).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).translationY(0.0f).alpha(1.0f).withEndAction(new ClickableEnabler(actionButton)).start();
            }
        }
        // Called synchronously. It also runs when shouldReveal is false.
        Runnable runnable = this.animator.completionCallback;
        if (runnable != null) {
            runnable.run();
        }
    }
}
