/*
 * Builder for TransitSignalBatch, seeded with TransitSignalBatch.defaultInstance and made by that
 * class's a for code 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitSignalBatchBuilder extends bl<TransitSignalBatch,
    TransitSignalBatchBuilder> implements dh {

  TransitSignalBatchBuilder() {
    super(TransitSignalBatch.defaultInstance);
  }

}
