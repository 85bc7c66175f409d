/*
 * On each animator repeat, advances the carousel to the next page with wraparound; with 3 cards,
 * index 2 becomes 0. It then passes the card to CurvularViews.unbind and calls refresh for the new
 * page.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.curvular.CurvularViews;

final class RepeatListener extends AnimatorListenerAdapter {
  private final CarouselAnimator controller;

  RepeatListener(CarouselAnimator controller) {
    this.controller = controller;
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    controller.card.currentIndex = (controller.card.currentIndex + 1) % controller.card.cards.size();
    CurvularViews.unbind(controller.card);
    controller.refresh();
  }
}
