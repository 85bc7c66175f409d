/*
 * Builder for Batch2, seeded in its constructor with Batch2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BatchBuilder2 extends bl<Batch2, BatchBuilder2>
	implements dh {

  BatchBuilder2() {
    super(Batch2.DEFAULT_INSTANCE);
  }
}
