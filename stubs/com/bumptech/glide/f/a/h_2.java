// Stand-in for the image library's Target under its short name: a(resource, transition) receives a loaded
// resource.
package com.bumptech.glide.f.a;

public interface h_2<R> {
  void a(Object resource, com.bumptech.glide.f.b.f_2 transition);
}
