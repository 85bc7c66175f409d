/*
 * Animator listener that calls stopRecording on the controller when an animation ends on its own,
 * but not after it was canceled.
 */
package com.google.android.apps.gmm.photo.camera;

import android.animation.Animator;

final class CancelableAnimatorListener implements Animator.AnimatorListener {
    private final LiveCameraController controller;
    private boolean canceled;

    CancelableAnimatorListener(LiveCameraController liveCameraController) {
        this.controller = liveCameraController;
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Records the cancel because onAnimationEnd still runs after a cancel; this keeps a
        // canceled animation from stopping recording.
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            this.controller.stopRecording();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    /**
     * Clears the cancel mark so the listener can be reused for the next run.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        this.canceled = false;
    }
}
