/*
 * Copies the state of a ClientError passed to a(Object) into state_ of the request held by the
 * builder given at construction, setting bit 16 of bitField0_.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.common.a.ca;
import com.google.o.source.ClientError;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;

final class ValueTypeSetter implements ca {

  private final PhotoUploadRequestBuilder requestBuilder;

  ValueTypeSetter(PhotoUploadRequestBuilder photoUploadRequestBuilder) {
    this.requestBuilder = photoUploadRequestBuilder;
  }

  @Override // com.google.common.a.ca
  public final void a(Object obj) {
    PhotoUploadRequestBuilder photoUploadRequestBuilder = this.requestBuilder;
    ClientError clientError = (ClientError) obj;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    // A null error throws NullPointerException once G() has run, leaving state_ and bit 16 as they
    // were.
    if (clientError == null) {
      throw new NullPointerException();
    }
    photoUploadRequest.bitField0_ |= 16;
    photoUploadRequest.state_ = clientError.state;
  }
}
