/*
 * Builder for TimingSample, seeded with TimingSample.DEFAULT_INSTANCE and constructible only
 * within this package.
 */
package com.google.android.libraries.performance.timing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimingSampleBuilder extends bl<TimingSample, TimingSampleBuilder>
  implements dh {
  TimingSampleBuilder() {
    super(TimingSample.DEFAULT_INSTANCE);
  }
}
