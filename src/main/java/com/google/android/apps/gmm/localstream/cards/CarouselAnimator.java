package com.google.android.apps.gmm.localstream.cards;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.animation.LinearInterpolator;

import com.google.android.libraries.curvular.CurvularViews;

/** Timing logic for a multi-card carousel; aligns animation with page changes. */
final class CarouselAnimator {
  public final AutoAdvancePagerModel card;
  public final ValueAnimator animator;

  CarouselAnimator(AutoAdvancePagerModel card, AnimatorHolder holder) {
    this.card = card;
    this.animator = holder.animator;

    // Repeats forever. Each repeat is one page, advanced by RepeatListener.
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new AnimatorUpdateListener(this));
    animator.addListener(new RepeatListener(this));
  }

  /** Update card based on current state, beginning, advancing, or stopping animation as needed. */
  @SuppressLint("NewApi") // Pausing and resuming an animator needs API 19.
  final void refresh() {
    // Don't run unnecessary animations.
    if (!card.multiCard || !card.resumed || !card.attached) {
      return;
    }

    // While the user interacts, the current dot is filled and the card rebound. The animator
    // itself is not touched here.
    if (card.interactionState.isActive()) {
      card.dots.setProgress(card.currentIndex, 1f);
      CurvularViews.unbind(card);
    } else if (!card.cardItems.get(card.currentIndex).ready && animator.isRunning()) {
      animator.cancel();
    } else if (card.cardItems.get(card.currentIndex).ready) {
      // Resume keeps the progress of a paused run, whereas start would restart it from zero.
      if (animator.isPaused()) {
        animator.resume();
      } else if (!animator.isRunning()) {
        animator.start();
      }
    }
  }
}
