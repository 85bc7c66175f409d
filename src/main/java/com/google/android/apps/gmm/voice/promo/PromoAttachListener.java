/*
 * Finishes a shown promotion once its view leaves the window. On the UI thread it requires the
 * promotion to be shown, evaluated as not eligible and holding a prompt. It then clears
 * promoShown, reports the visible duration, lifts navigation suppression and persists the next
 * prompt index.
 */
package com.google.android.apps.gmm.voice.promo;

import android.view.View;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class PromoAttachListener implements View.OnAttachStateChangeListener {
  private final VoicePromoBase promo;

  PromoAttachListener(VoicePromoBase promo) {
    this.promo = promo;
  }

  @Override public final void onViewAttachedToWindow(View view) {}
  @Override public final void onViewDetachedFromWindow(View view) {
    VoicePromoBase promo = this.promo;
    ThreadType.UI_THREAD.verifyOnThread(true);
    if (!promo.promoShown) {
      throw new IllegalStateException();
    }
    if (promo.eligible == null) {
      throw new IllegalStateException();
    }
    if ((promo.eligible != null) && promo.eligible.booleanValue()) {
      throw new IllegalStateException();
    }
    if (promo.getPromoKey() == null) {
      throw new IllegalStateException();
    }
    // Cleared first so that a later isEnabled call asks the tutorial manager again.
    promo.promoShown = false;
    promo.tutorialManager.reportVisibleDuration(promo.getType());
    promo.unregisterPromo();
    promo.recordShown();
  }
}
