package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.common.base.Optional;

/**
 * An interface to create a generic UploadRequest, which is requests that directly interacts with
 * the uploader.
 *
 * @param <T> The type of UploadRequest constructed by this factory.
 * @param <P> The parcelable for passing to the request when constructing.
 */
interface UploadRequestFactory<T extends UploadJob, P> {
  /**
   * Builds one request from the parcelable and the location. The identifier may be absent.
   */
  T create(P parcelable, PhotoLocationInfo photoLocation, Optional<String> identifier);
}
