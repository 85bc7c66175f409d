// Stand-in for the image library's DiskCacheStrategy under its short name: b caches loaded data on disk, c
// caches nothing.
package com.bumptech.glide.load.b;

public final class v {
  public static final v b = new v(true);
  public static final v c = new v(false);

  public final boolean cachesData;

  private v(boolean cachesData) {
    this.cachesData = cachesData;
  }
}
