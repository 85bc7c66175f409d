/*
 * Builder type for PhotoDetails, started from PhotoDetails' shared default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoDetailsBuilder extends bl<PhotoDetails, PhotoDetailsBuilder> implements dh {
  PhotoDetailsBuilder() {
    super(PhotoDetails.DEFAULT_INSTANCE);
  }
}
