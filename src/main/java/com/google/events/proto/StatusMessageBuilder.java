/*
 * Builder for StatusMessage, handing the shared default instance to its superclass.
 */
package com.google.events.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StatusMessageBuilder extends bl<
        StatusMessage, StatusMessageBuilder> implements dh {
  StatusMessageBuilder() {
    super(StatusMessage.DEFAULT_INSTANCE);
  }
}
