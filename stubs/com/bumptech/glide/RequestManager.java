// Stand-in for the image library's RequestManager: starts loads for one context and clears them.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public class RequestManager {
  final Glide glide;

  RequestManager(Glide glide) {
    this.glide = glide;
  }

  public RequestBuilder<Drawable> load(Object model) {
    return new m<Drawable>(glide, false).load(model);
  }

  /** Cancels the target's load, if any. */
  public void clear(com.bumptech.glide.f.a.h_2<?> target) {
    if (target != null) {
      glide.engine.cancel(target);
    }
  }
}
