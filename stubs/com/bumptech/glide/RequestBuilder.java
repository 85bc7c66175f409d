// Stand-in for the image library's RequestBuilder: a load of one model (URL, Uri, file or resource id) with its
// options and listeners, started by into(). e is the model and d says it was set.
package com.bumptech.glide;

import android.widget.ImageView;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import java.util.ArrayList;
import java.util.List;

public class RequestBuilder<T> extends com.bumptech.glide.f.a_2 {
  final Glide glide;
  final boolean asBitmap;
  public Object e;
  public boolean d;
  public List<RequestListener<T>> requestListeners;

  RequestBuilder(Glide glide, boolean asBitmap) {
    this.glide = glide;
    this.asBitmap = asBitmap;
    apply(glide.defaultOptions);
  }

  RequestBuilder<T> load(Object model) {
    this.e = model;
    this.d = true;
    return this;
  }

  @Override
  public RequestBuilder<T> apply(BaseRequestOptions options) {
    super.apply(options);
    return this;
  }

  public RequestBuilder<T> addListener(RequestListener<T> listener) {
    if (listener != null) {
      if (requestListeners == null) {
        requestListeners = new ArrayList<>();
      }
      requestListeners.add(listener);
    }
    return this;
  }

  /** The listeners to tell of the outcome. */
  List<com.bumptech.glide.f.g_2> listeners() {
    List<com.bumptech.glide.f.g_2> all = new ArrayList<>();
    if (requestListeners != null) {
      all.addAll(requestListeners);
    }
    return all;
  }

  /** Loads into the image view, showing the placeholder meanwhile. */
  public com.bumptech.glide.f.a.i_2<ImageView, T> into(ImageView view) {
    com.bumptech.glide.f.a.i_2<ImageView, T> target = new com.bumptech.glide.f.a.i_2<>(view);
    if (placeholderDrawable != null) {
      view.setImageDrawable(placeholderDrawable);
    } else if (placeholderId != 0) {
      view.setImageResource(placeholderId);
    }
    into(target, null, this);
    return target;
  }

  /** Loads into the target, telling the listener too. */
  public <Y extends com.bumptech.glide.f.a.h_2<T>> Y into(Y target, RequestListener<T> listener,
      BaseRequestOptions options) {
    List<com.bumptech.glide.f.g_2> all = listeners();
    if (listener != null) {
      all.add(listener);
    }
    glide.engine.start(this, options, target, all);
    return target;
  }
}
