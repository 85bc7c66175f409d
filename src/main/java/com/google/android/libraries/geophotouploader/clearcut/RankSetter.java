/*
 * Stores an Integer passed to a(Object) as maxRetries_ of the request held by the builder given at
 * construction, setting bit 32768 of bitField0_.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.common.a.ca;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;

final class RankSetter implements ca {

  private final PhotoUploadRequestBuilder requestBuilder;

  RankSetter(PhotoUploadRequestBuilder photoUploadRequestBuilder) {
    this.requestBuilder = photoUploadRequestBuilder;
  }

  @Override // com.google.common.a.ca
  public final void a(Object obj) {
    PhotoUploadRequestBuilder photoUploadRequestBuilder = this.requestBuilder;
    // The cast and unboxing run before G(), so a null or non-Integer argument fails without
    // touching the builder.
    int intValue = ((Integer) obj).intValue();
    photoUploadRequestBuilder.G();
    PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    photoUploadRequest.bitField0_ |= 32768;
    photoUploadRequest.maxRetries_ = intValue;
  }
}
