/*
 * Runs each frame of the collapse animation, shrinking the content container from full screen back
 * onto the parent view. On each frame it reads the parent's window position again, so the target
 * follows the parent if it moves during the animation. Width and X translation use
 * decelerateInterpolator and height and Y translation use sharperDecelerateInterpolator, the
 * reverse of the expand animation. Only the frame with fraction exactly 1.0 does the teardown: it
 * hides the header, may move the view back under parentView, restores the background and sizes,
 * hides the overlay and marks the view collapsed.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.ViewGroup;

final class MinimizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The extra height above parentHeight at fraction 0; it shrinks to 0.
     */
    private final int startHeight;
    /**
     * Margins that are reset to zero on the last frame.
     */
    private final ViewGroup.MarginLayoutParams marginParams;
    private final SendKitMaximizingView maximizingView;
    private final ViewGroup.LayoutParams layoutParams;
    /**
     * The extra width above parentWidth at fraction 0; it shrinks to 0.
     */
    private final int startWidth;

    MinimizeAnimatorListener(SendKitMaximizingView sendKitMaximizingView, ViewGroup.LayoutParams layoutParams, ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        this.maximizingView = sendKitMaximizingView;
        this.layoutParams = layoutParams;
        this.marginParams = marginLayoutParams;
        this.startWidth = i;
        this.startHeight = i2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        ViewGroup.LayoutParams layoutParams = this.layoutParams;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.marginParams;
        int i = this.startWidth;
        int i2 = this.startHeight;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        int[] iArr = new int[2];
        sendKitMaximizingView.parentView.getLocationInWindow(iArr);
        // The status bar height is subtracted, so parentLocation is measured below the status bar;
        // a window y of 924 with a 24 px bar gives 900.
        sendKitMaximizingView.parentLocation = new Point(iArr[0], iArr[1] - sendKitMaximizingView.statusBarHeight);
        if (animatedFraction == 1.0f) {
            // INVISIBLE (4) hides the header but keeps its space in the layout.
            sendKitMaximizingView.headerLayout.setVisibility(4);
            // The message bar stays visible when the settings ask to keep it.
            if (!sendKitMaximizingView.settings.keepMessageBar) {
                sendKitMaximizingView.messageBar.setVisibility(4);
            }
            if (sendKitMaximizingView.reparentOnClose) {
                try {
                    // The view is removed from both possible parents before being added again,
                    // since addView fails for a child that still has a parent.
                    sendKitMaximizingView.overlayParent.removeView(sendKitMaximizingView);
                    sendKitMaximizingView.parentView.removeView(sendKitMaximizingView);
                    sendKitMaximizingView.parentView.addView(sendKitMaximizingView);
                } catch (NullPointerException e) {
                }
            }
            // Puts back the theme background color, since a background color animation may have
            // changed it.
            sendKitMaximizingView.contentContainer.setBackgroundColor(android.support.v4.a.c_2.c(sendKitMaximizingView.getContext(), sendKitMaximizingView.settings.theme.backgroundColor));
            ViewGroup.LayoutParams layoutParams2 = layoutParams;
            // MATCH_PARENT sizes, zero translations and zero margins make the container fill the
            // restored parent without offsets.
            layoutParams2.height = -1;
            layoutParams2.width = -1;
            sendKitMaximizingView.contentContainer.setTranslationX(0.0f);
            sendKitMaximizingView.contentContainer.setTranslationY(0.0f);
            marginLayoutParams.setMargins(0, 0, 0, 0);
            sendKitMaximizingView.sendKitView.getLayoutParams().height = -1;
            sendKitMaximizingView.sendKitView.getLayoutParams().width = -1;
            // GONE (8) takes the overlay out of the layout once the view no longer sits in it.
            sendKitMaximizingView.overlayParent.setVisibility(8);
            // animating is cleared before setExpanded(false), so click handlers accept input
            // again.
            sendKitMaximizingView.animating = false;
            sendKitMaximizingView.sendKitView.setExpanded(false);
        } else {
            float interpolation = SendKitMaximizingView.decelerateInterpolator.getInterpolation(animatedFraction);
            // Width goes from parentWidth + startWidth down to parentWidth.
            layoutParams.width = (int) (((float) i) * (1.0f - interpolation)) + sendKitMaximizingView.parentWidth;
            // The X translation goes from 0 to the parent's current x.
            sendKitMaximizingView.contentContainer.setTranslationX(sendKitMaximizingView.parentLocation.x * interpolation);
            float interpolation2 = SendKitMaximizingView.sharperDecelerateInterpolator.getInterpolation(animatedFraction);
            // Height goes from parentHeight + startHeight down to parentHeight.
            layoutParams.height = sendKitMaximizingView.parentHeight + ((int) (((float) i2) * (1.0f - interpolation2)));
            // With parentLocation.y 900, topOffset 100 and interpolation 0.5 the Y translation is
            // 800 * 0.5 = 400; at the end it reaches 800.
            sendKitMaximizingView.contentContainer.setTranslationY(((float) (sendKitMaximizingView.parentLocation.y - sendKitMaximizingView.topOffset)) * interpolation2);
        }
        sendKitMaximizingView.contentContainer.requestLayout();
    }
}
