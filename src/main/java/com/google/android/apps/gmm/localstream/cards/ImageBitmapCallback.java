/*
 * Bitmap callback for a StreamCardLoader. Each delivered bitmap is wrapped in an ImageUpdateTask
 * and run on an executor fetched from the loader's executorProvider at that moment.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.model.BitmapCallback;

final class ImageBitmapCallback implements BitmapCallback {
  private final StreamCardLoader card;

  @Override
  public final void onBitmapReady(Bitmap bitmap) {
    this.card.executorProvider.a().execute(new ImageUpdateTask(this.card, bitmap));
  }

  ImageBitmapCallback(StreamCardLoader streamCardLoader) {
    this.card = streamCardLoader;
  }
}
