/*
 * One load request, run on the view's executor; its identity is what BitmapLoadCallback compares
 * with pendingLoad. It hands the URI to the first loader that accepts it. If none does, for
 * instance for a URI ending in .gif outside the media store, ImageResetTask clears the image on
 * callbackExecutor.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.net.Uri;

final class ImageLoadTask implements Runnable {
  public final AsyncImageView view;
  private final Uri uri;
  private final int width;
  private final int height;

  ImageLoadTask(AsyncImageView view, Uri uri, int width, int height) {
    this.view = view;
    this.uri = uri;
    this.width = width;
    this.height = height;
  }

  @Override
  public final void run() {
    AsyncImageView view = this.view;
    Uri uri = this.uri;
    ImageLoader loader = null;
    for (ImageLoader next : view.loaders) {
      if (next.accepts(uri)) {
        loader = next;
        break;
      }
    }
    if (loader != null) {
      loader.load(view.getContext(), this.uri, width, height,
          new BitmapLoadCallback(this));
      return;
    }
    view.callbackExecutor.execute(new ImageResetTask(this));
  }
}
