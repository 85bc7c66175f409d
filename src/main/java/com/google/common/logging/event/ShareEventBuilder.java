/*
 * Passes ShareEvent.DEFAULT_INSTANCE to its superclass, and ShareEvent.a creates one for code 5.
 */
package com.google.common.logging.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ShareEventBuilder
    extends bl<ShareEvent, ShareEventBuilder> implements dh {
  ShareEventBuilder() {
    super(ShareEvent.DEFAULT_INSTANCE);
  }

}
