/*
 * When the animation ends, runs the captured undo chain from the oldest entry to the newest. It
 * then removes itself, so an animator that is reused does not run the same chain twice.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs the undo chain when the animation ends. */
final class UndoChainListener extends AnimatorListenerAdapter {
  private final UndoEntry undoEntry;

  UndoChainListener(UndoEntry undoEntry) {
    this.undoEntry = undoEntry;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    ViewTransitioner.runUndoChain(undoEntry);
    animation.removeListener(this);
  }
}
