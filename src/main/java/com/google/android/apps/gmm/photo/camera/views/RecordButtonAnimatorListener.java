package com.google.android.apps.gmm.photo.camera.views;

import android.animation.Animator;

/**
 * Listens to the button's release animation, the slow pulse that runs while recording. When the
 * pulse plays to its end the recording has reached its limit, and the button's finish callback
 * runs. A pulse that is cancelled (the recording was stopped or restarted first) runs nothing.
 */
final class RecordButtonAnimatorListener implements Animator.AnimatorListener {
  private final RecordButton button;
  private boolean cancelled;

  RecordButtonAnimatorListener(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // One listener serves every release animation of the button, so each start clears the flag.
    cancelled = false;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    // A cancelled set also reports its end; the flag keeps that end from finishing the recording.
    cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    Runnable finishCallback = button.finishCallback;
    if (!cancelled && finishCallback != null) {
      finishCallback.run();
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {}
}
