/*
 * Runs each frame of the expand animation, growing the content container from its place over the
 * parent view to full size below topOffset. The other animation fields are set up by the view that
 * starts the animator. Width and X translation follow sharperDecelerateInterpolator, and height
 * and Y translation follow decelerateInterpolator, so the two axes ease differently. Only on the
 * frame whose fraction is exactly 1.0 does it switch to final MATCH_PARENT sizing with margins,
 * clear the animating flag, mark the SendKit view expanded and possibly focus the recipient input.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

final class MaximizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The Y translation where the container starts at fraction 0.
     */
    private final int endTopMargin;
    private final SendKitMaximizingView maximizingView;
    /**
     * The container's own layout params, edited in place on every frame.
     */
    private final ViewGroup.LayoutParams layoutParams;
    /**
     * The height added on top of startTopMargin as the animation runs.
     */
    private final int startHeight;
    /**
     * Serves as the base height at fraction 0: height = startHeight * interpolation +
     * startTopMargin.
     */
    private final int startTopMargin;
    /**
     * The width added on top of parentWidth as the animation runs, so width goes from parentWidth
     * to parentWidth + startWidth.
     */
    private final int startWidth;

    MaximizeAnimatorListener(SendKitMaximizingView sendKitMaximizingView, ViewGroup.LayoutParams layoutParams, int i, int i2, int i3, int i4) {
        this.maximizingView = sendKitMaximizingView;
        this.layoutParams = layoutParams;
        this.startWidth = i;
        this.startTopMargin = i2;
        this.startHeight = i3;
        this.endTopMargin = i4;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        ViewGroup.LayoutParams layoutParams = this.layoutParams;
        int i = this.startWidth;
        int i2 = this.startTopMargin;
        int i3 = this.startHeight;
        int i4 = this.endTopMargin;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        if (animatedFraction == 1.0f) {
            ViewGroup.LayoutParams layoutParams2 = layoutParams;
            // MATCH_PARENT (-1) replaces the interpolated pixel sizes, so from here on the
            // container follows its parent instead of fixed numbers.
            layoutParams2.height = -1;
            layoutParams2.width = -1;
            // Translations go back to zero because the margins set next now position the
            // container.
            sendKitMaximizingView.contentContainer.setTranslationX(0.0f);
            sendKitMaximizingView.contentContainer.setTranslationY(0.0f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, sendKitMaximizingView.topOffset, 0, sendKitMaximizingView.appsModel.selected.isEmpty() ^ true ? sendKitMaximizingView.messageBarHeight : 0);
            sendKitMaximizingView.sendKitView.getLayoutParams().height = -1;
            sendKitMaximizingView.sendKitView.getLayoutParams().width = -1;
            // animating is cleared before setExpanded, so listeners that check animating see the
            // finished state.
            sendKitMaximizingView.animating = false;
            sendKitMaximizingView.sendKitView.setExpanded(true);
            // The recipient input gets focus after expanding when the autocomplete had focus
            // before, or when the settings ask for focus on expand.
            if (sendKitMaximizingView.autocompleteHasFocus || sendKitMaximizingView.settings.expandOnFocus) {
                AutocompleteView autocompleteView = sendKitMaximizingView.sendKitView.autocompleteView;
                AutocompleteTextView autocompleteTextView = autocompleteView.views.recipientInput;
                // The input can be null, and then neither focus nor keyboard is requested.
                if (autocompleteTextView != null) {
                    autocompleteTextView.requestFocus();
                    autocompleteView.showKeyboard();
                }
            }
        } else {
            float interpolation = SendKitMaximizingView.sharperDecelerateInterpolator.getInterpolation(animatedFraction);
            // The interpolation runs from 0 to 1, so the width goes from parentWidth to
            // parentWidth + startWidth.
            layoutParams.width = (int) (((float) i) * interpolation) + sendKitMaximizingView.parentWidth;
            // The X translation starts at the parent's x and eases to 0.
            sendKitMaximizingView.contentContainer.setTranslationX(sendKitMaximizingView.parentLocation.x * (1.0f - interpolation));
            float interpolation2 = SendKitMaximizingView.decelerateInterpolator.getInterpolation(animatedFraction);
            layoutParams.height = (int) (((float) i3) * interpolation2) + i2;
            int topOffset = sendKitMaximizingView.topOffset;
            // The Y translation runs from endTopMargin to topOffset; with endTopMargin 600,
            // topOffset 100 and interpolation 0.5 this gives 0.5 * 500 + 100 = 350.
            sendKitMaximizingView.contentContainer.setTranslationY((1.0f - interpolation2) * ((float) (i4 - topOffset)) + ((float) topOffset));
        }
        // Runs on every frame because the layout params were changed in place.
        sendKitMaximizingView.contentContainer.requestLayout();
    }
}
