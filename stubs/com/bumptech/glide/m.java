// Stand-in for the image library's RequestBuilder under its short name: f holds the listeners added with
// a(listener); a(view) and a(target, listener, options) start the load.
package com.bumptech.glide;

import android.widget.ImageView;
import com.bumptech.glide.request.BaseRequestOptions;
import java.util.ArrayList;
import java.util.List;

public class m<T> extends RequestBuilder<T> {
  public List<com.bumptech.glide.f.g_2> f;

  m(Glide glide, boolean asBitmap) {
    super(glide, asBitmap);
  }

  public m<T> a(com.bumptech.glide.f.g_2 listener) {
    if (listener != null) {
      if (f == null) {
        f = new ArrayList<>();
      }
      f.add(listener);
    }
    return this;
  }

  public com.bumptech.glide.f.a.i_2<ImageView, T> a(ImageView view) {
    return into(view);
  }

  public com.bumptech.glide.f.a.h_2<T> a(com.bumptech.glide.f.a.h_2<T> target, com.bumptech.glide.f.g_2 listener,
      BaseRequestOptions options) {
    List<com.bumptech.glide.f.g_2> all = listeners();
    if (listener != null) {
      all.add(listener);
    }
    glide.engine.start(this, options, target, all);
    return target;
  }

  @Override
  List<com.bumptech.glide.f.g_2> listeners() {
    List<com.bumptech.glide.f.g_2> all = super.listeners();
    if (f != null) {
      all.addAll(f);
    }
    return all;
  }
}
