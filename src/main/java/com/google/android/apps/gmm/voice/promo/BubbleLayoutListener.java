/*
 * Moves the controller's current bubble to a freshly computed position whenever the view it
 * listens on changes bounds.
 */
package com.google.android.apps.gmm.voice.promo;

import android.view.View;

import com.google.android.apps.maps.R;

final class BubbleLayoutListener implements View.OnLayoutChangeListener {

  private final VoicePromoController controller;

  BubbleLayoutListener(VoicePromoController controller) {
    this.controller = controller;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                             int oldTop, int oldRight, int oldBottom) {
    // Runs only when a bubble exists and at least one edge moved; a relayout keeping all four
    // bounds equal leaves the bubble untouched.
    if (controller.bubble != null
        && (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)) {
      View microphone = view.findViewById(R.id.navigation_microphone);
      // Without the microphone view there is no anchor, so the bubble keeps its previous position.
      if (microphone == null) {
        return;
      }
      int[] location = new int[2];
      if (controller.bubble == null) {
        throw new NullPointerException();
      }
      controller.computeBubblePosition(location, view, microphone, controller.bubble.bubbleView);
      if (controller.bubble == null) {
        throw new NullPointerException();
      }
      controller.bubble.updatePosition(location[0], location[1]);
    }
  }
}
