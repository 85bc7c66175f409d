// Stand-in for the image library's BaseRequestOptions under its short name, as the base of a request builder.
package com.bumptech.glide.f;

public abstract class a_2 extends com.bumptech.glide.request.BaseRequestOptions {
  protected a_2() {}
}
