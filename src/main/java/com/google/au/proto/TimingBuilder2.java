/*
 * Builder for Timing2, seeded with Timing2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class TimingBuilder2 extends bl<Timing2, TimingBuilder2> implements com.google.ag.dh {
  TimingBuilder2() {
    super(Timing2.DEFAULT_INSTANCE);
  }
}
