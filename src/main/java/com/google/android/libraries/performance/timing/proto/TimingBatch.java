/*
 * Defines the TimingBatch message: a batch id, a list of TimingSample entries and a sample total.
 * One shared default instance is created when the class loads and stored in bk.ag_2, keyed by this
 * class. Every other operation goes through a(), which receives an operation number.
 */
package com.google.android.libraries.performance.timing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TimingBatch extends bk<TimingBatch, TimingBatchBuilder>
  implements dh {
  public static final TimingBatch DEFAULT_INSTANCE;
  public int batchId;
  public ce<TimingSample> samples;
  public int sampleTotal;
  private static volatile dp<TimingBatch> PARSER;

  private TimingBatch() {
    this.samples = (ce<TimingSample>) (ce) dt.b;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    } else {
      switch (index) {
        case 0:
          return Byte.valueOf((byte) 1);
        case 1:
          return null;
        case 2:
          Object[] objects = new Object[] {
            "", "", TimingSample.class, ""
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new TimingBatch();
        case 4:
          return new TimingBatchBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Double-checked locking on a volatile PARSER: the parser is created once under the
          // class lock, and later calls read it without locking.
          dp<TimingBatch> parser = PARSER;
          if (parser == null) {
            synchronized (TimingBatch.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }

          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  static {
    TimingBatch defaultInstance = new TimingBatch();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TimingBatch.class, defaultInstance);
  }
}
