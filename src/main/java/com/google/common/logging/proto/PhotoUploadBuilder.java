/*
 * Builder type for PhotoUpload, started from PhotoUpload's shared default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoUploadBuilder extends bl<PhotoUpload, PhotoUploadBuilder> implements dh {
  PhotoUploadBuilder() {
    super(PhotoUpload.DEFAULT_INSTANCE);
  }
}
