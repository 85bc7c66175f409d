package com.google.android.apps.gmm.home.views;

import android.animation.ValueAnimator;

final class HomeBottomSheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final HomeBottomSheetAnimator owner;

  HomeBottomSheetAnimatorUpdateListener(HomeBottomSheetAnimator homeBottomSheetAnimator) {
    owner = homeBottomSheetAnimator;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Reads settled and animating on every frame, so changing those fields on the owner affects
    // the rest of the animation.
    owner.sheetView.setSheetPosition((Integer)animation.getAnimatedValue(), owner.settled, owner.animating);
  }
}
