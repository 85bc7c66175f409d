// Stand-in for the image library's RequestListener under its short name: a(e) is told of a failure and
// a(resource, dataSource) of a success; true means the listener handled it and the target is left alone.
package com.bumptech.glide.f;

public interface g_2 {
  boolean a(com.bumptech.glide.load.b.aq e);

  boolean a(Object resource, int dataSource);
}
