/*
 * Passes UploadRequest2's default instance to bl; this is the type that UploadRequest2's case 4
 * returns.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UploadRequestBuilder
    extends bl<UploadRequest2, UploadRequestBuilder>
    implements dh {
  UploadRequestBuilder() {
    super(UploadRequest2.DEFAULT_INSTANCE);
  }
}
