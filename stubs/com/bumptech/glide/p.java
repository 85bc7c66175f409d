// Stand-in for the image library's RequestManager under its short name: a(model) loads, d() loads bitmaps,
// a(target) clears.
package com.bumptech.glide;

public class p extends RequestManager {
  p(Glide glide) {
    super(glide);
  }

  public m a(Object model) {
    return (m) load(model);
  }

  public m d() {
    return new m<android.graphics.Bitmap>(glide, true);
  }

  public void a(com.bumptech.glide.f.a.h_2<?> target) {
    clear(target);
  }
}
