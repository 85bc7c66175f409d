/*
 * Builder for ImpressionEvent, started from ImpressionEvent's shared default instance.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class ImpressionEventBuilder extends Builder<ImpressionEvent,
    ImpressionEventBuilder> implements MessageLiteOrBuilder {
  ImpressionEventBuilder() {
    super(ImpressionEvent.defaultInstance);
  }
}
