/*
 * Builder for TimingBatch, seeded with TimingBatch.DEFAULT_INSTANCE and constructible only within
 * this package.
 */
package com.google.android.libraries.performance.timing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimingBatchBuilder extends bl<TimingBatch, TimingBatchBuilder>
  implements dh {
  TimingBatchBuilder() {
    super(TimingBatch.DEFAULT_INSTANCE);
  }
}
