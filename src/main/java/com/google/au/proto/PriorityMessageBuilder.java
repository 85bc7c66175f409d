/*
 * Builder for PriorityMessage that passes the default instance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PriorityMessageBuilder extends bl<PriorityMessage, PriorityMessageBuilder> implements dh {

  PriorityMessageBuilder() {
    super(PriorityMessage.DEFAULT_INSTANCE);
  }
}
