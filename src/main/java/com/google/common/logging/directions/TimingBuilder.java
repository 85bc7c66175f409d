/*
 * Builder for Timing, started from Timing.DEFAULT_INSTANCE; its constructor is package-private.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class TimingBuilder extends com.google.ag.bl<Timing, TimingBuilder> implements dh {
  TimingBuilder() {
    super(Timing.DEFAULT_INSTANCE);
  }
}
