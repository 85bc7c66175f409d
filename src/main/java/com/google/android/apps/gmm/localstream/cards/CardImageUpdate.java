/*
 * Task queued by CardBitmapCallback. When run, it stores the bitmap on the ImageCard, which also
 * marks the card loaded, and then passes the card to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;

import com.google.android.libraries.curvular.CurvularViews;

final class CardImageUpdate implements Runnable {
  private final ImageCard card;
  private final Bitmap bitmap;

  @Override
  public final void run() {
    this.card.setBitmap(this.bitmap);
    CurvularViews.unbind(this.card);
  }

  CardImageUpdate(ImageCard imageCard, Bitmap bitmap2) {
    this.card = imageCard;
    this.bitmap = bitmap2;
  }
}
