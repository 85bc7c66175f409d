/*
 * Task queued by ImageBitmapCallback. When run, it sets the bitmap on the loader's image model and
 * then passes the loader itself to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;

import com.google.android.libraries.curvular.CurvularViews;

final class ImageUpdateTask implements Runnable {
  private final StreamCardLoader card;
  private final Bitmap bitmap;

  @Override
  public final void run() {
    this.card.image.setBitmap(this.bitmap);
    CurvularViews.unbind(this.card);
  }

  ImageUpdateTask(StreamCardLoader streamCardLoader, Bitmap bitmap2) {
    this.card = streamCardLoader;
    this.bitmap = bitmap2;
  }
}
