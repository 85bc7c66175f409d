/*
 * Runs on callbackExecutor when no loader accepts a URI, clearing the view through
 * showBitmap(null).
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

final class ImageResetTask implements Runnable {

  private final ImageLoadTask task;

  ImageResetTask(ImageLoadTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    this.task.view.showBitmap(null);
  }
}
