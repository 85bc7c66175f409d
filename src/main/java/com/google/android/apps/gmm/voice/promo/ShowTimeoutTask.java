package com.google.android.apps.gmm.voice.promo;

/**
 * Withdraws the promotion's eligibility when the show timeout expires.
 */
final class ShowTimeoutTask implements Runnable {
  private final VoicePromoBase promo;

  ShowTimeoutTask(VoicePromoBase promo) {
    this.promo = promo;
  }

  @Override public final void run() {
    // Acts only if the promotion is still eligible, that is, it has not shown within the timeout.
    if (promo.eligible) {
      promo.eligible = false;  // take back
      promo.unregisterPromo();  // and let others promote if available
    }
  }
}
