/*
 * When an animation starts, resets each child of the ButterflyView to its styled state by reading
 * the child's ButterflyLayer from the butterfly_view_state tag and calling applyStyle; every child
 * must carry that tag.
 */
package com.google.android.libraries.material.butterfly;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.maps.R;

final class ButterflyStartListener extends AnimatorListenerAdapter {

  private final ButterflyView view;

  ButterflyStartListener(ButterflyView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    ButterflyView view = this.view;
    for (int i = 0; i < view.getChildCount(); i++) {
      ButterflyLayer layer = (ButterflyLayer) view.getChildAt(i).getTag(R.id.butterfly_view_state);
      layer.applyStyle();
    }
  }
}
