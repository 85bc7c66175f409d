/*
 * Hands a loader's result back to the view. A result for a task that is no longer in pendingLoad
 * is dropped; otherwise a BitmapSetTask carrying it is queued on callbackExecutor.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

final class BitmapLoadCallback implements BitmapCallback {

  private final ImageLoadTask task;

  BitmapLoadCallback(ImageLoadTask task) {
    this.task = task;
  }

  @Override
  public final void onBitmapLoaded(@Nullable Bitmap bitmap) {
    synchronized (this.task.view) {
      // Drop results of loads that have been superseded.
      if (this.task.view.pendingLoad != this.task) {
        return;
      }
    }
    this.task.view.callbackExecutor.execute(new BitmapSetTask(this.task, bitmap));
  }
}
