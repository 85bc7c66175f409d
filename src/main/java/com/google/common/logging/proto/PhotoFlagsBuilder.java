/*
 * Builder type for PhotoFlags, started from PhotoFlags' shared default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoFlagsBuilder extends bl<PhotoFlags, PhotoFlagsBuilder> implements dh {
  PhotoFlagsBuilder() {
    super(PhotoFlags.DEFAULT_INSTANCE);
  }
}
