/*
 * Wraps a BitmapCallback and passes the requested width and height to its superclass. a casts the
 * resource it receives to Bitmap and forwards it to the callback. Its second argument is ignored,
 * and a resource that is not a Bitmap would throw ClassCastException.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * Glide target that hands the loaded bitmap to a {@link BitmapCallback}.
 */
final class GlideBitmapTarget
    extends com.bumptech.glide.f.a.f_2
{

  private final BitmapCallback callback;

  GlideBitmapTarget(int width, int height, BitmapCallback callback) {
    super(width, height);
    this.callback = callback;
  }

  @Override
  public final void a(Object _resource, @Nullable com.bumptech.glide.f.b.f_2 _glideAnimation) {
    Bitmap bitmap = (Bitmap) _resource;
    callback.onBitmapLoaded(bitmap);
  }
}
