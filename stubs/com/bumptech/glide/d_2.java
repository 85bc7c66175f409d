// Stand-in for the image library's GlideBuilder under its short name: f are the default options, i the disk
// cache factory, n the memory sizes, k whether the fragments of an activity get their own managers.
package com.bumptech.glide;

public final class d_2 {
  public com.bumptech.glide.request.BaseRequestOptions f;
  public com.bumptech.glide.load.b.b.b_2 i;
  public com.bumptech.glide.load.b.b.p n;
  public boolean k = true;

  d_2() {}
}
