/*
 * Moves the maximizing view between its inline and expanded layouts in answer to the send-kit
 * view's open, close and reset requests. onOpen and onReset delegate to the maximizing view's own
 * transition methods. onClose performs the expansion itself: it reparents the send-kit view and
 * message bar into a placeholder container shown in the overlay, places them at the inline
 * position captured from the parent, and animates them to the expanded position. ExpandEndListener
 * clears the animating flag when that animation ends, and CollapseAnimationListener later moves
 * the views back.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;

final class SendKitMaximizingViewListener implements ViewActionsListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingViewListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override
    public final void onOpen() {
        // Skips the transition when expandedState is already true.
        if (!this.maximizingView.expandedState) {
            this.maximizingView.transitionToState(true, 200);
        }
    }

    @Override
    public final void onClose() {
        // parentLocation, read below for the starting offsets, comes from this capture, which is
        // taken while the maximizing view is still attached to its parent.
        this.maximizingView.captureParentBounds();
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        // Both flags are set before any reparenting; animating stays true until ExpandEndListener
        // runs.
        sendKitMaximizingView.expanded = true;
        sendKitMaximizingView.animating = true;
        // The placeholder is created lazily, sized to fill its parent, and reused on later
        // expansions.
        if (sendKitMaximizingView.placeholderContainer == null) {
            sendKitMaximizingView.placeholderContainer = new RelativeLayout(sendKitMaximizingView.getContext());
            sendKitMaximizingView.placeholderContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        }
        ViewGroup placeholderContainer = sendKitMaximizingView.placeholderContainer;
        View sendKitViewChild = sendKitMaximizingView.sendKitView;
        // Each view is detached first, because a view that still has a parent cannot be added to
        // another.
        ViewParent sendKitViewParent = sendKitViewChild.getParent();
        if (sendKitViewParent != null && sendKitViewParent instanceof ViewGroup) {
            ((ViewGroup) sendKitViewParent).removeView(sendKitViewChild);
        }
        placeholderContainer.addView(sendKitViewChild);
        ViewGroup placeholderContainer2 = sendKitMaximizingView.placeholderContainer;
        View messageBar = sendKitMaximizingView.messageBar;
        ViewParent messageBarParent = messageBar.getParent();
        if (messageBarParent != null && messageBarParent instanceof ViewGroup) {
            ((ViewGroup) messageBarParent).removeView(messageBar);
        }
        placeholderContainer2.addView(messageBar);
        // The transitioning flag keeps the AutocompleteScrollListener from being registered more
        // than once across repeated onClose calls.
        if (!sendKitMaximizingView.transitioning) {
            sendKitMaximizingView.transitioning = true;
            sendKitMaximizingView.sendKitView.autocompleteView.controller.container.sizeListeners.add(new AutocompleteScrollListener(sendKitMaximizingView));
        }
        sendKitMaximizingView.overlayParent.setVisibility(0);
        // The maximizing view leaves its parent, while the placeholder that now holds its content
        // is shown in the overlay.
        ViewParent ownParent = sendKitMaximizingView.getParent();
        if (ownParent != null && ownParent instanceof ViewGroup) {
            ((ViewGroup) ownParent).removeView(sendKitMaximizingView);
        }
        ViewGroup overlayParent = sendKitMaximizingView.overlayParent;
        View placeholderChild = sendKitMaximizingView.placeholderContainer;
        ViewParent placeholderParent = placeholderChild.getParent();
        if (placeholderParent != null && placeholderParent instanceof ViewGroup) {
            ((ViewGroup) placeholderParent).removeView(placeholderChild);
        }
        overlayParent.addView(placeholderChild);
        Point point = new Point();
        sendKitMaximizingView.window.getWindowManager().getDefaultDisplay().getSize(point);
        Point point2 = new Point(0, 0);
        sendKitMaximizingView.window.getWindowManager().getDefaultDisplay().getRealSize(point2);
        // The navigation bar counts as hidden when its height is nonzero and the usable display
        // height differs from the real height. Example: 1920 usable against 2040 real, with height
        // 120, gives true; a height of 0 gives false whatever the sizes.
        sendKitMaximizingView.navigationBarHidden = sendKitMaximizingView.navigationBarHeight != 0 ? point.y != point2.y : false;
        sendKitMaximizingView.contentContainer.setTranslationX((float) sendKitMaximizingView.parentLocation.x);
        ViewGroup viewGroup = sendKitMaximizingView.contentContainer;
        int containerY = sendKitMaximizingView.parentLocation.y;
        int containerOffset;
        // When the navigation bar is not hidden, its dimension is added to the Y offset. When it
        // is hidden the offset is 0, and isExpanded is called but its result is not used.
        if (!sendKitMaximizingView.navigationBarHidden) {
            containerOffset = sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height);
        } else {
            MaximizeCallbacks maximizeCallbacks = sendKitMaximizingView.stateCallback;
            if (maximizeCallbacks != null) {
                maximizeCallbacks.isExpanded();
            }
            containerOffset = 0;
        }
        // Example: a parentLocation.y of 900 and a navigation-bar dimension of 144 place the
        // container at 1044.
        viewGroup.setTranslationY(containerOffset + containerY);
        // In landscape (orientation 2) the send-kit view gets no horizontal offset; otherwise it
        // lines up with the parent's x.
        if (sendKitMaximizingView.getResources().getConfiguration().orientation == 2) {
            sendKitMaximizingView.sendKitView.setTranslationX(0.0f);
        } else {
            sendKitMaximizingView.sendKitView.setTranslationX((float) sendKitMaximizingView.parentLocation.x);
        }
        SendKitView sendKitView = sendKitMaximizingView.sendKitView;
        int sendKitViewY = sendKitMaximizingView.parentLocation.y;
        int sendKitViewOffset;
        if (!sendKitMaximizingView.navigationBarHidden) {
            sendKitViewOffset = sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height);
        } else {
            MaximizeCallbacks maximizeCallbacks2 = sendKitMaximizingView.stateCallback;
            if (maximizeCallbacks2 != null) {
                maximizeCallbacks2.isExpanded();
            }
            sendKitViewOffset = 0;
        }
        // Uses the same offset rule as the container, so the send-kit view starts where it sat
        // inline.
        sendKitView.setTranslationY(sendKitViewOffset + sendKitViewY);
        sendKitMaximizingView.sendKitView.setBackgroundColor(ContextCompat.getColor(sendKitMaximizingView.getContext(), sendKitMaximizingView.settings.theme.backgroundColorRes));
        sendKitMaximizingView.requestLayout();
        // Extra space is reserved only while the see-names control is visible (visibility 0).
        int dimensionPixelSize = sendKitMaximizingView.sendKitView.autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_see_names).getVisibility() == 0 ? sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_extra_face_rows_translation) : 0;
        int screenHeight;
        // Screen height comes from the display metrics when the navigation bar is hidden.
        // Otherwise it is the real display height plus the navigation-bar dimension.
        if (sendKitMaximizingView.navigationBarHidden) {
            screenHeight = sendKitMaximizingView.getResources().getDisplayMetrics().heightPixels;
            MaximizeCallbacks maximizeCallbacks3 = sendKitMaximizingView.stateCallback;
            if (maximizeCallbacks3 != null) {
                maximizeCallbacks3.isExpanded();
            }
        } else {
            sendKitMaximizingView.window.getWindowManager().getDefaultDisplay().getRealSize(point2);
            screenHeight = point2.y + sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height);
        }
        // Example: screen 2100, send-kit view 600, message bar 150, label 50 and no extra space
        // give 1300, which puts the view just above the message bar and label.
        int height = screenHeight - sendKitMaximizingView.sendKitView.getHeight() - sendKitMaximizingView.messageBarHeight - sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_sending_as_label_height) - dimensionPixelSize;
        int targetY = height;
        // With the one-step-send flag on and send disabled, a parentLocation.y above the computed
        // target, such as 900 against 1300, is used instead, so the view does not move down past
        // its inline spot.
        if (PeopleKitFlags.oneStepSendFlag.get().booleanValue()) {
            if (!sendKitMaximizingView.settings.sendConfig.enabled.booleanValue()) {
                if (sendKitMaximizingView.parentLocation.y < height) {
                    targetY = sendKitMaximizingView.parentLocation.y;
                }
            }
        }
        // Both animators run together for 100 ms. The message bar is made visible and opaque first
        // so it slides to translation 0 in view.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(sendKitMaximizingView.sendKitView, "translationY", new float[]{targetY});
        sendKitMaximizingView.messageBar.setVisibility(0);
        sendKitMaximizingView.messageBar.setAlpha(1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(sendKitMaximizingView.messageBar, "translationY", new float[]{0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.playTogether(ofFloat2, ofFloat);
        animatorSet.addListener(new ExpandEndListener(sendKitMaximizingView));
        animatorSet.start();
        MaximizeCallbacks maximizeCallbacks4 = sendKitMaximizingView.stateCallback;
        // onEditStart fires right after the animation starts, not when it ends.
        if (maximizeCallbacks4 != null) {
            maximizeCallbacks4.onEditStart();
        }
    }

    @Override
    public final void onReset() {
        // Reset collapses only when the view is currently expanded; otherwise it does nothing.
        if (this.maximizingView.expanded) {
            this.maximizingView.animateToggle(false);
        }
    }
}
