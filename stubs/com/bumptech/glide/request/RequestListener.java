// Stand-in for the image library's RequestListener, written with a(GlideException) for failures.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.GlideException;

public interface RequestListener<R> extends com.bumptech.glide.f.g_2 {
  boolean a(GlideException e);

  @Override
  default boolean a(com.bumptech.glide.load.b.aq e) {
    return a(e instanceof GlideException ? (GlideException) e : new GlideException(e.getMessage(), e));
  }
}
