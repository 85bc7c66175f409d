/*
 * Wraps a promotion as the event bus registration key for its subscribers.
 */
package com.google.android.apps.gmm.voice.promo;

final class PromoHolder {
  public final VoicePromoBase promo;

  PromoHolder(VoicePromoBase promo) {
    this.promo = promo;
  }
}
