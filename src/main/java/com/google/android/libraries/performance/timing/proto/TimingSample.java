/*
 * Defines the TimingSample message, holding a sequence number and a duration in milliseconds. A
 * shared default instance is stored in bk.ag_2 under this class when the class loads, and
 * TimingBatch names this class as the element type of its samples list.
 */
package com.google.android.libraries.performance.timing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimingSample extends bk<TimingSample, TimingSampleBuilder>
  implements dh {
  public static final TimingSample DEFAULT_INSTANCE;
  public int sequence;
  public int durationMillis;
  private static volatile dp<TimingSample> PARSER;

  private TimingSample() {}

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
          Object[] objects = new Object[] {"", ""};
          return new du(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new TimingSample();
        case 4:
          return new TimingSampleBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // PARSER is volatile, so this double-checked lock creates the parser only once.
          dp<TimingSample> parser = PARSER;
          if (parser == null) {
            synchronized (TimingSample.class) {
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
    TimingSample defaultInstance = new TimingSample();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TimingSample.class, defaultInstance);
  }
}
