// Stand-in for the image library's BaseRequestOptions: the placeholder, size and cache settings of a load. The
// short names: a(id) and a(drawable) set the placeholder, a(w, h) the size, a(strategy) the disk cache, a(other)
// applies other options.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

public class BaseRequestOptions {
  public int placeholderId;
  public Drawable placeholderDrawable;
  public int overrideWidth = -1;
  public int overrideHeight = -1;
  public com.bumptech.glide.load.b.v diskCacheStrategy = com.bumptech.glide.load.b.v.b;

  public BaseRequestOptions placeholder(int resourceId) {
    this.placeholderId = resourceId;
    this.placeholderDrawable = null;
    return this;
  }

  public BaseRequestOptions override(int width, int height) {
    this.overrideWidth = width;
    this.overrideHeight = height;
    return this;
  }

  /** Takes every setting the other options made. */
  public BaseRequestOptions apply(BaseRequestOptions other) {
    if (other.placeholderId != 0 || other.placeholderDrawable != null) {
      this.placeholderId = other.placeholderId;
      this.placeholderDrawable = other.placeholderDrawable;
    }
    if (other.overrideWidth != -1) {
      this.overrideWidth = other.overrideWidth;
      this.overrideHeight = other.overrideHeight;
    }
    this.diskCacheStrategy = other.diskCacheStrategy;
    return this;
  }

  public BaseRequestOptions a(int resourceId) {
    return placeholder(resourceId);
  }

  public BaseRequestOptions a(Drawable drawable) {
    this.placeholderDrawable = drawable;
    this.placeholderId = 0;
    return this;
  }

  public BaseRequestOptions a(int width, int height) {
    return override(width, height);
  }

  public BaseRequestOptions a(com.bumptech.glide.load.b.v strategy) {
    this.diskCacheStrategy = strategy;
    return this;
  }

  public BaseRequestOptions a(BaseRequestOptions other) {
    return apply(other);
  }
}
