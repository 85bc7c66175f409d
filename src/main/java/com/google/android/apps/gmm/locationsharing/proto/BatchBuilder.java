/*
 * BatchBuilder is a Batch builder whose package-private constructor seeds it with
 * Batch.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BatchBuilder extends bl<Batch, BatchBuilder>
    implements dh {
  BatchBuilder() {
    super(Batch.DEFAULT_INSTANCE);
  }
}
