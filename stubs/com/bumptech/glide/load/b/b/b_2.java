// Stand-in for the image library's DiskCache.Factory under its short name: a() makes the disk cache.
package com.bumptech.glide.load.b.b;

public interface b_2 {
  a_2 a();
}
