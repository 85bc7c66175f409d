/*
 * Runs on the view's callbackExecutor and passes the loaded bitmap to showBitmap; a null bitmap
 * clears the image.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.graphics.Bitmap;

final class BitmapSetTask implements Runnable {
  private final ImageLoadTask task;
  private final Bitmap bitmap;

  BitmapSetTask(ImageLoadTask task, Bitmap bitmap) {
    this.task = task;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    ImageLoadTask task = this.task;
    Bitmap bitmap = this.bitmap;
    task.view.showBitmap(bitmap);
  }
}
