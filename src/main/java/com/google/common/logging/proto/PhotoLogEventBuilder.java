/*
 * Builder type for PhotoLogEvent, started from PhotoLogEvent's shared default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoLogEventBuilder extends bl<PhotoLogEvent, PhotoLogEventBuilder> implements dh {
  PhotoLogEventBuilder() {
    super(PhotoLogEvent.DEFAULT_INSTANCE);
  }
}
