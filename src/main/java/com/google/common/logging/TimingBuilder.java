/*
 * Builder for Timing, started from Timing's shared default instance.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class TimingBuilder extends Builder<Timing,
    TimingBuilder> implements MessageLiteOrBuilder {
  TimingBuilder() {
    super(Timing.defaultInstance);
  }
}
