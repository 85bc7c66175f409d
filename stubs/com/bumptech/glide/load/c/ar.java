// Stand-in for the image library's LoadData under its short name: the key of a load and where its data comes from.
package com.bumptech.glide.load.c;

public class ar<D> {
  public final Object a;
  public final Object c;

  public ar(Object sourceKey, Object fetcher) {
    this.a = sourceKey;
    this.c = fetcher;
  }
}
