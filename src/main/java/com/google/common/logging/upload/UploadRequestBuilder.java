/*
 * Builder type for UploadRequest, started from UploadRequest's shared default instance.
 */
package com.google.common.logging.upload;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UploadRequestBuilder extends bl<UploadRequest, UploadRequestBuilder> implements dh {
  UploadRequestBuilder() {
    super(UploadRequest.DEFAULT_INSTANCE);
  }
}
