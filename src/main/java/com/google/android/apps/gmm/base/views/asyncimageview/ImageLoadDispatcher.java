/*
 * Shared back end of both loaders. A null URI, or a zero width or height, is answered with null at
 * once on the calling thread, e.g. when VideoUriLoader finds no thumbnail. Otherwise a
 * GlideLoadTask with a target sized to width by height is queued on the executor.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dispatches image load requests to an Executor. Can be injected.
 */
public class ImageLoadDispatcher {

  private final Executor executor;

  @Inject
  public ImageLoadDispatcher(Executor executor) {
    this.executor = executor;
  }

  /**
   * @see ImageLoader#load(Context, Uri, int, int, BitmapCallback)
   */
  public final void load(
      Context context, @Nullable Uri uri, int width, int height, BitmapCallback callback) {
    if (uri == null || width == 0 || height == 0) {
      callback.onBitmapLoaded(null);
      return;
    }

    com.bumptech.glide.f.a.f_2
    target = new GlideBitmapTarget(width, height, callback);
    executor.execute(new GlideLoadTask(context, uri, target));
  }
}
