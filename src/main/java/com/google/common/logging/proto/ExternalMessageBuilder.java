/*
 * Builder type for PhotoId messages, seeded with PhotoId's shared default instance.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExternalMessageBuilder extends bl<PhotoId, ExternalMessageBuilder> implements dh {
  ExternalMessageBuilder() {
    super(PhotoId.DEFAULT_INSTANCE);
  }
}
