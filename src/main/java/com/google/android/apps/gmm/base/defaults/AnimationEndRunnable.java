/*
 * Timeout task scheduled by AnimatedScrollValue.start: it marks the owner finished, calls the
 * owner's callback, and then calls CurvularViews.unbind on the owner.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.libraries.curvular.CurvularViews;

final class AnimationEndRunnable implements Runnable {
  private final AnimatedScrollValue owner;
  AnimationEndRunnable(AnimatedScrollValue owner) {
    this.owner = owner;
  }
  @Override
  public final void run() {
    owner.finished = true;
    owner.callback.getColor();
    CurvularViews.unbind(owner);
  }
}
