/*
 * Reads two settings from an UploadOption passed to a(Object) and writes both into the request
 * held by the builder given at construction. The share target's number goes into byteCount with
 * bit 2 of bitField0_, and isRetryable goes into isRetryable with bit 512 of bitField0.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.android.libraries.geophotouploader.UploadOption;
import com.google.common.a.ca;
import com.google.o.source.ShareTarget;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;

final class LocationSourceSetter implements ca {

  private final PhotoUploadRequestBuilder requestBuilder;

  LocationSourceSetter(PhotoUploadRequestBuilder photoUploadRequestBuilder) {
    this.requestBuilder = photoUploadRequestBuilder;
  }

  @Override // com.google.common.a.ca
  public final void a(Object obj) {
    PhotoUploadRequestBuilder photoUploadRequestBuilder = this.requestBuilder;
    // A null option throws NullPointerException on the field read in the next line, before the
    // builder is touched.
    UploadOption uploadOption = (UploadOption) obj;
    // When forNumber yields null, LOCAL is used instead, so byteCount then receives LOCAL's
    // number.
    ShareTarget shareTarget = ShareTarget.forNumber(uploadOption.shareTarget);
    if (shareTarget == null) {
      shareTarget = ShareTarget.LOCAL;
    }
    photoUploadRequestBuilder.G();
    PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    if (shareTarget == null) {
      throw new NullPointerException();
    }
    photoUploadRequest.bitField0_ |= 2;
    photoUploadRequest.byteCount = shareTarget.number;
    // The retry flag uses bitField0, a different bit field from the one holding byteCount's bit;
    // G() is called again and b_3 re-read before writing it.
    boolean retryable = uploadOption.isRetryable;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest retryableRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    retryableRequest.bitField0 |= 512;
    retryableRequest.isRetryable = retryable;
  }
}
