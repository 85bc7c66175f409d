/*
 * Dismisses the controller's current bubble popup, if one exists and is showing, when the view
 * this listener is registered on leaves its window; attaching does nothing.
 */
package com.google.android.apps.gmm.voice.promo;

import android.view.View;

final class BubbleDetachListener implements View.OnAttachStateChangeListener {
  private final VoicePromoController controller;

  BubbleDetachListener(VoicePromoController controller) {
    this.controller = controller;
  }

  @Override
  public void onViewAttachedToWindow(View view) {

  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    if (controller.bubble != null && controller.bubble.popupWindow.isShowing()) {
      controller.bubble.popupWindow.dismiss();
    }
  }
}
