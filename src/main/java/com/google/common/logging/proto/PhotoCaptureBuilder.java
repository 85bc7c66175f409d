/*
 * Builder type for PhotoCapture, started from PhotoCapture's shared default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoCaptureBuilder extends bl<PhotoCapture, PhotoCaptureBuilder> implements dh {
  PhotoCaptureBuilder() {
    super(PhotoCapture.DEFAULT_INSTANCE);
  }
}
