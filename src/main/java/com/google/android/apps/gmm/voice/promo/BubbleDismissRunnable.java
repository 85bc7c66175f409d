/*
 * Dismisses whichever bubble popup the controller holds when run; the controller schedules it on
 * the UI thread after a delay.
 */
package com.google.android.apps.gmm.voice.promo;

final class BubbleDismissRunnable implements Runnable {
  private final VoicePromoController controller;

  BubbleDismissRunnable(VoicePromoController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    if (controller.bubble != null) {
      controller.bubble.popupWindow.dismiss();
    }
  }
}
