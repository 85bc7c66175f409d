/*
 * Builder for ClickEvent, started from ClickEvent's shared default instance.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class ClickEventBuilder extends Builder<ClickEvent,
    ClickEventBuilder> implements MessageLiteOrBuilder {
  ClickEventBuilder() {
    super(ClickEvent.defaultInstance);
  }
}
