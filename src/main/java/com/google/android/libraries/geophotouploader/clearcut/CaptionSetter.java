/*
 * Stores a String passed to a(Object) as uploadUrl_ of the request held by the builder given at
 * construction, and sets bit 2097152 of bitField0_ to mark that field present.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.common.a.ca;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;

final class CaptionSetter implements ca {

  private final PhotoUploadRequestBuilder requestBuilder;

  CaptionSetter(PhotoUploadRequestBuilder photoUploadRequestBuilder) {
    this.requestBuilder = photoUploadRequestBuilder;
  }

  @Override // com.google.common.a.ca
  public final void a(Object obj) {
    PhotoUploadRequestBuilder photoUploadRequestBuilder = this.requestBuilder;
    // A non-String argument throws ClassCastException here, before G() is called.
    String str = (String) obj;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    // A null string throws NullPointerException after G() but before any write, so uploadUrl_ and
    // its bit keep their earlier state.
    if (str == null) {
      throw new NullPointerException();
    }
    photoUploadRequest.bitField0_ |= 2097152;
    photoUploadRequest.uploadUrl_ = str;
  }
}
