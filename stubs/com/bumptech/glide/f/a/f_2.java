// Stand-in for the image library's SimpleTarget under its short name: a target of a given size.
package com.bumptech.glide.f.a;

public abstract class f_2<R> implements h_2<R> {
  public final int width;
  public final int height;

  public f_2(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
