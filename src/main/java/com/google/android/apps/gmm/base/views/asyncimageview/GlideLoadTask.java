/*
 * Queued by ImageLoadDispatcher on its executor, this task builds a Glide request from the
 * context, stores the Uri in the builder and hands over the target, which forwards any bitmap it
 * receives to its callback. A null context throws NullPointerException before any request is
 * built.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.content.Context;
import android.net.Uri;

final class GlideLoadTask implements Runnable {

  private final Context context;
  private final Uri uri;
  private final com.bumptech.glide.f.a.f_2
  target;

  GlideLoadTask(
      Context context, Uri uri, com.bumptech.glide.f.a.f_2
      target) {
    this.context = context;
    this.uri = uri;
    this.target = target;
  }

  @Override
  public final void run() {
    Context context = this.context;
    Object model = uri;
    com.bumptech.glide.f.a.f_2
    target = this.target;

    if (context == null) {
      throw new NullPointerException("You cannot start a load on a not yet attached View or a "
          + "Fragment where getActivity() returns null (which usually occurs when getActivity() "
          + "is called before the Fragment is attached or after the Fragment is destroyed).");
    }

    com.bumptech.glide.m requestBuilder = com.bumptech.glide.c_2
        .a(context).g.a(context).d();
    requestBuilder.e = model;
    requestBuilder.d = true;
    requestBuilder.a(target, null, requestBuilder);
  }
}
