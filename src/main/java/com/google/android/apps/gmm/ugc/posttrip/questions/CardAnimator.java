/*
 * Slides a card view sideways between three resting positions and keeps the card's current resting
 * or in-between alignment in a shared AtomicReference. animateTransition gets pixel offsets from
 * getOffsetForState, runs a 500 ms animation and hands the final alignment to an AlignmentRunnable
 * as its end action. advanceState and reverseState step the alignment forward or back, and they
 * also set the animating flag that animateTransition reads to choose its starting point.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.view.View;

import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripContextHolder;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripBaseModel;
import com.google.android.libraries.curvular.az;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base class for a Model representing a curvular view that may animate in and/or out.
 */
public class CardAnimator implements PostTripBaseModel {

  /**
   * The current state of this animator.
   */
  public final AtomicReference<Alignment> state;

  /**
   * Set by reverseState when the alignment being reversed has its own animating flag on, and
   * cleared by advanceState; while it is true, the next animateTransition starts from the view's
   * current translation instead of the initial offset.
   */
  public boolean animating = false;
  private final PostTripContextHolder host;

  protected CardAnimator(
      PostTripContextHolder host,
      az bindingContext,
      Alignment initialState) {
    this.host = host;
    this.state = new AtomicReference<>(initialState);
  }

  @Override
  @f.a.a_2
  public final com.google.android.libraries.curvular.c_2 getView() {
    // A new AlignmentAnimator is built on every call, each bound to this model.
    return new AlignmentAnimator(this);
  }

  final void animateTransition(View view, Alignment initialState, Alignment finalState) {
    final float initialX = getOffsetForState(initialState);
    final float finalX = getOffsetForState(finalState);

    // While an animation is still running, continue from the view's current translation.
    final float startX = animating ? view.getTranslationX() : initialX;

    AlignmentRunnable endAction = new AlignmentRunnable(this, finalState);

    // startX is read before this cancel, so a reversal resumes from wherever the interrupted
    // animation left the view.
    view.animate().cancel();

    view.setTranslationX(startX);
    view.animate()
        .setDuration(500L)
        .setInterpolator(Interpolators.STANDARD_INTERPOLATOR)
        .translationX(finalX)
        .withEndAction(endAction)
        .start();
  }

  /**
   * Only BEGIN, CENTER and END have offsets, so animateTransition must be given resting
   * alignments; a transitional alignment or UNKNOWN reaches the default branch and throws. BEGIN
   * and END lie 1.1 times the helper value away from centre on opposite sides, and right-to-left
   * swaps the sides: in left-to-right, BEGIN is positive and END is negative.
   */
  final float getOffsetForState(Alignment state) {
    // 0xc0 masks the layout direction of the screen layout; 128 means right-to-left.
    switch (state) {
      case BEGIN:
        return (host.context.getResources().getConfiguration().screenLayout & 0xc0) == 128
            ? -new com.google.android.libraries.curvular.j.z().c(host.context) * 1.1F
            : new com.google.android.libraries.curvular.j.z().c(host.context) * 1.1F;
      case CENTER:
        return 0f;
      case END:
        return (host.context.getResources().getConfiguration().screenLayout & 0xc0) != 128
            ? -new com.google.android.libraries.curvular.j.z().c(host.context) * 1.1F
            : new com.google.android.libraries.curvular.j.z().c(host.context) * 1.1F;
      default:
        throw new IllegalArgumentException("CardState must be BEGIN, CENTER or END");
    }
  }

  /**
   * Updates state to the one that follows the current state.
   */
  final void advanceState() {
    animating = false;
    Alignment next;
    // A transitional alignment settles at its target, resting BEGIN and CENTER start moving on,
    // and END stays END; for example CENTER becomes CENTER_TO_END and then END.
    switch (state.get()) {
      case BEGIN:
        next = Alignment.BEGIN_TO_CENTER;
        break;
      case BEGIN_TO_CENTER:
      case END_TO_CENTER:
        next = Alignment.CENTER;
        break;
      case CENTER_TO_BEGIN:
        next = Alignment.BEGIN;
        break;
      case CENTER:
        next = Alignment.CENTER_TO_END;
        break;
      case CENTER_TO_END:
      case END:
        next = Alignment.END;
        break;
      default:
        next = Alignment.UNKNOWN;
        break;
    }
    state.set(next);
  }

  /**
   * Updates state to the opposite of the current state, preparing for the reverse animation.
   */
  final void reverseState() {
    if (state.get().animating) {
      animating = true;
    }
    Alignment reversed;
    // BEGIN stays BEGIN, CENTER and its transitions with BEGIN become CENTER_TO_BEGIN, and END and
    // its transitions become END_TO_CENTER.
    switch (state.get()) {
      case BEGIN:
        reversed = Alignment.BEGIN;
        break;
      case BEGIN_TO_CENTER:
      case CENTER_TO_BEGIN:
      case CENTER:
        reversed = Alignment.CENTER_TO_BEGIN;
        break;
      case CENTER_TO_END:
      case END_TO_CENTER:
      case END:
        reversed = Alignment.END_TO_CENTER;
        break;
      default:
        reversed = Alignment.UNKNOWN;
        break;
    }
    state.set(reversed);
  }

  /**
   * Runs the runnable synchronously on the calling thread.
   */
  public void runImmediately(Runnable r) {
    r.run();
  }
}
