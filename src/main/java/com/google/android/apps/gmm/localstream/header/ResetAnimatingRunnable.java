/*
 * Clears the transition's animating flag once CardEnterAnimator's animation ends or is skipped, so
 * show and restore can act again.
 */
package com.google.android.apps.gmm.localstream.header;

final class ResetAnimatingRunnable implements Runnable {

  private final CardEnterAnimator owner;

  @Override
  public final void run() {
    this.owner.owner.animating = false;
  }

  ResetAnimatingRunnable(CardEnterAnimator animator) {
    this.owner = animator;
  }
}
