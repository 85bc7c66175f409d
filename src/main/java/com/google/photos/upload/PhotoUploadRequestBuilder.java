/*
 * Builder for PhotoUploadRequest whose package-private constructor hands
 * PhotoUploadRequest.DEFAULT_INSTANCE to the bl base class.
 */
package com.google.photos.upload;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoUploadRequestBuilder extends bl<PhotoUploadRequest, PhotoUploadRequestBuilder> implements dh {
    PhotoUploadRequestBuilder() {
        super(PhotoUploadRequest.DEFAULT_INSTANCE);
    }
}
