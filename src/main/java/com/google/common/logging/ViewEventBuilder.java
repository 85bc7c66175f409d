/*
 * Builder for ViewEvent, started from ViewEvent's shared default instance.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class ViewEventBuilder extends Builder<ViewEvent,
    ViewEventBuilder> implements MessageLiteOrBuilder {
  ViewEventBuilder() {
    super(ViewEvent.defaultInstance);
  }
}
