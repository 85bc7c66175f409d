/*
 * Guava Function that casts its input to PrimaryUploadItem and returns that item's create result,
 * built from the fixed UploadOptions and the chain's first and second values. Any other input type
 * throws ClassCastException.
 */
package com.google.android.apps.gmm.photo;

import com.google.common.base.Function;
import com.google.photouploader.proto.upload.request.UploadOptions;

final class PhotoTakenModule implements Function {
  private final SubscriberChain chain;
  private final UploadOptions options;

  PhotoTakenModule(SubscriberChain chain, UploadOptions options) {
    this.chain = chain;
    this.options = options;
  }

  @Override
  public Object apply(Object item) {
    return ((PrimaryUploadItem) item).create(options, chain.first, chain.second);
  }
}
