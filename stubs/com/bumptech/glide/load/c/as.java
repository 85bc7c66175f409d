// Stand-in for the image library's ModelLoaderFactory under its short name: a(multiFactory) makes a loader,
// a() is told the factory is removed.
package com.bumptech.glide.load.c;

public interface as<M, D> {
  aq<M, D> a(ay multiFactory);

  void a();
}
