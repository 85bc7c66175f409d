// Stand-in for the image library's RequestOptions under its short name.
package com.bumptech.glide.f;

public class h_2 extends com.bumptech.glide.request.RequestOptions {
  public h_2() {}
}
