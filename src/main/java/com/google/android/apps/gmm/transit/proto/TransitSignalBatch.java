/*
 * Bundles a batch id, a timestamp and a repeated list of TransitState signals as a message type.
 * The class registers one default instance in bk.ag_2 at load time and serves it, new instances,
 * builders and a single lazily built parser through the dispatch method a.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

/**
 * Auto-generated proto.
 */
public final class TransitSignalBatch extends bk<TransitSignalBatch,
    TransitSignalBatchBuilder> implements dh {
  public static final TransitSignalBatch defaultInstance;

  static {
    TransitSignalBatch instance = new TransitSignalBatch();
    defaultInstance = instance;
    bk.ag_2.put(TransitSignalBatch.class, instance);
  }

  public int batchId;
  public long timestampMillis;
  public ce<TransitState> signals;

  private TransitSignalBatch() {
    // The raw-type cast lets the shared dt.b value be assigned as ce<TransitState>, so signals is
    // never null in a fresh instance; batchId and timestampMillis stay 0.
    ce<TransitState> emptyList = (ce<TransitState>) (ce) dt.b;
    this.signals = emptyList;
  }

  @Override
  protected final Object a(int i, Object obj) {
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects = {"", "", TransitState.class, ""};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitSignalBatch();
        case 4:
          return new TransitSignalBatchBuilder();
        case 5:
          return defaultInstance;
        case 6:
          // Once a parser is stored, the volatile read returns it without locking; the second
          // check under the lock keeps racing threads to a single parser.
          dp<TransitSignalBatch> localParser = parser;
          if (localParser == null) {
            synchronized (TransitSignalBatch.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitSignalBatch> newParser = new bm<>(defaultInstance);
                localParser = newParser;
                parser = newParser;
              }
            }
          }
          return localParser;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  private static volatile dp<TransitSignalBatch> parser;

}
