/*
 * Builder type for PhotoSize, started from PhotoSize's default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoSizeBuilder extends bl<PhotoSize, PhotoSizeBuilder> implements dh {
  PhotoSizeBuilder() {
    super(PhotoSize.DEFAULT_INSTANCE);
  }
}
