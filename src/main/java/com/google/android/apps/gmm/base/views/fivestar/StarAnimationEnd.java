package com.google.android.apps.gmm.base.views.fivestar;

import android.view.View;

/** Shrinks a star that a press enlarged back to its size, keeping its mirroring. */
final class StarAnimationEnd implements Runnable {
  private final FiveStarView fiveStarView;
  private final View star;

  StarAnimationEnd(FiveStarView fiveStarView, View star) {
    this.fiveStarView = fiveStarView;
    this.star = star;
  }

  @Override
  public void run() {
    star.animate().setDuration(160L).scaleX(fiveStarView.scaleX).scaleY(1.0F).start();
  }
}
