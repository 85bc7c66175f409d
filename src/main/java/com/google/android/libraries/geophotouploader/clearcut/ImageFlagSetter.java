/*
 * Copies the height of a ServerStatus passed to a(Object) into height_ of the request held by the
 * builder given at construction, and sets bit 4 of bitField0_.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.common.a.ca;
import com.google.o.source.ServerStatus;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;

final class ImageFlagSetter implements ca {

  private final PhotoUploadRequestBuilder requestBuilder;

  ImageFlagSetter(PhotoUploadRequestBuilder photoUploadRequestBuilder) {
    this.requestBuilder = photoUploadRequestBuilder;
  }

  @Override // com.google.common.a.ca
  public final void a(Object obj) {
    PhotoUploadRequestBuilder photoUploadRequestBuilder = this.requestBuilder;
    ServerStatus serverStatus = (ServerStatus) obj;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    // A null status throws NullPointerException after G() but before the write, leaving height_
    // and bit 4 unchanged.
    if (serverStatus == null) {
      throw new NullPointerException();
    }
    // The bit is set even when the copied height is zero, so a zero value still counts as present.
    photoUploadRequest.bitField0_ |= 4;
    photoUploadRequest.height_ = serverStatus.height;
  }
}
