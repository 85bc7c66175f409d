/*
 * Runnable that AnimatorEndListener posts to the main looper. When run, it passes the listener's
 * BottomSheetState to its owner's finishHiding, so hiding completes after the animation-end
 * callback has returned.
 */
package com.google.android.apps.gmm.base.transition;

final class AnimationEndRunnable implements Runnable {
    private final AnimatorEndListener endListener;

    AnimationEndRunnable(AnimatorEndListener animatorEndListener) {
        this.endListener = animatorEndListener;
    }

    @Override
    public final void run() {
        PageTransitionController pageTransitionController = this.endListener.owner;
        pageTransitionController.finishHiding(this.endListener.callback);
    }
}
