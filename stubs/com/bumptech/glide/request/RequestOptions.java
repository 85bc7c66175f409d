// Stand-in for the image library's RequestOptions: options made on their own, to apply to a load.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions {
  @Override
  public RequestOptions placeholder(int resourceId) {
    super.placeholder(resourceId);
    return this;
  }

  @Override
  public RequestOptions override(int width, int height) {
    super.override(width, height);
    return this;
  }
}
