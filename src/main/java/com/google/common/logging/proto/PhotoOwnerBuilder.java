/*
 * Builder type for PhotoOwner, started from PhotoOwner's shared default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoOwnerBuilder extends bl<PhotoOwner, PhotoOwnerBuilder> implements dh {
  PhotoOwnerBuilder() {
    super(PhotoOwner.DEFAULT_INSTANCE);
  }
}
