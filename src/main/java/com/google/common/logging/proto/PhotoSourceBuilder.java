/*
 * Builder type for PhotoSource, started from PhotoSource's shared default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoSourceBuilder extends bl<PhotoSource, PhotoSourceBuilder> implements dh {
  PhotoSourceBuilder() {
    super(PhotoSource.DEFAULT_INSTANCE);
  }
}
