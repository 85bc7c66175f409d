/*
 * Builder for EmptyMessage; the superclass constructor receives EmptyMessage's shared default
 * instance.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder extends bl<EmptyMessage, EmptyMessageBuilder> implements dh {
  EmptyMessageBuilder() {
    super(EmptyMessage.defaultInstance);
  }
}
