// Stand-in for the image library's RequestManagerRetriever: the request manager of a context (one for the app).
package com.bumptech.glide;

import android.content.Context;

public class RequestManagerRetriever {
  private final p manager;

  RequestManagerRetriever(Glide glide) {
    this.manager = new p(glide);
  }

  public p get(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("You cannot start a load on a null Context");
    }
    return manager;
  }

  public p a(Context context) {
    return get(context);
  }
}
