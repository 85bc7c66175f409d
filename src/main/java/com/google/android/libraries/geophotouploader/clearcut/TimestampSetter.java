/*
 * Stores a Long passed to a(Object) as timestampMillis_ of the request held by the builder given
 * at construction, setting bit 8388608 of bitField0_.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.common.a.ca;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;

final class TimestampSetter implements ca {

  private final PhotoUploadRequestBuilder requestBuilder;

  TimestampSetter(PhotoUploadRequestBuilder photoUploadRequestBuilder) {
    this.requestBuilder = photoUploadRequestBuilder;
  }

  @Override // com.google.common.a.ca
  public final void a(Object obj) {
    PhotoUploadRequestBuilder photoUploadRequestBuilder = this.requestBuilder;
    // A boxed Long is required: an Integer argument throws ClassCastException rather than
    // widening, and null throws NullPointerException, both before G() runs.
    long longValue = ((Long) obj).longValue();
    photoUploadRequestBuilder.G();
    PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    photoUploadRequest.bitField0_ |= 8388608;
    photoUploadRequest.timestampMillis_ = longValue;
  }
}
