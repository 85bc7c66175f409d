/*
 * Copies the priority of a PrecheckStatus passed to a(Object) into priority_ of the request held
 * by the builder given at construction, setting bit 524288 of bitField0_.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.android.libraries.geophotouploader.PrecheckStatus;
import com.google.common.a.ca;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;

final class ExtraInfoSetter implements ca {

  private final PhotoUploadRequestBuilder requestBuilder;

  ExtraInfoSetter(PhotoUploadRequestBuilder photoUploadRequestBuilder) {
    this.requestBuilder = photoUploadRequestBuilder;
  }

  @Override // com.google.common.a.ca
  public final void a(Object obj) {
    PhotoUploadRequestBuilder photoUploadRequestBuilder = this.requestBuilder;
    PrecheckStatus precheckStatus = (PrecheckStatus) obj;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    // A null status throws NullPointerException after G() has run but before any field is written,
    // so the request keeps its earlier priority_ and presence bit.
    if (precheckStatus == null) {
      throw new NullPointerException();
    }
    photoUploadRequest.bitField0_ |= 524288;
    photoUploadRequest.priority_ = precheckStatus.priority;
  }
}
