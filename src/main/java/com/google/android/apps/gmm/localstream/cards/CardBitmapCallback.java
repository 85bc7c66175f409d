/*
 * Receives a map bitmap and queues a CardImageUpdate on the card's own executor, so the card is
 * changed from that task and not inside the callback.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.model.BitmapCallback;

final class CardBitmapCallback implements BitmapCallback {
  private final ImageCard card;

  @Override
  public final void onBitmapReady(Bitmap bitmap) {
    this.card.executor.execute(new CardImageUpdate(this.card, bitmap));
  }

  CardBitmapCallback(ImageCard imageCard) {
    this.card = imageCard;
  }
}
