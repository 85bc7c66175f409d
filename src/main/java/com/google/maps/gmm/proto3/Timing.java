/*
 * Timing is a message class with ints height, width, level, index and count and longs startTime
 * and endTime, and it answers seven numbered requests through a. Its du params interleave strings
 * with three verifiers, from ModeType, Level2 and Unit. Its shared DEFAULT_INSTANCE, put into ag_2
 * at class initialization, seeds TimingBuilder and the parser.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends bk<Timing, TimingBuilder>
  implements dh {
  public static final Timing DEFAULT_INSTANCE = new Timing();
  private static volatile dp<Timing> PARSER;

  static {
    // DEFAULT_INSTANCE is declared above this block, so it is non-null when stored. The instance
    // fields below are set per constructor call and do not depend on this order.
    ag_2.put(Timing.class, DEFAULT_INSTANCE);
  }

  public int height;
  public int width;
  public int level;
  public int index;
  public long startTime;
  public long endTime;

  private Timing() {
  }

  /**
   * Declared after the constructor but still an instance field, so it is 0 on every new Timing.
   */
  public int count;

  // Dispatches the generated-message operation selected by methodToInvoke (1-based).
  @Override
  protected final Object a(int methodToInvoke, Object argument) {
    if (methodToInvoke == 0) {
      throw null;
    }
    {
      switch (methodToInvoke - 1) {
        case 0:
          byte initialized = 1;

          return initialized;
        case 1:
          return null;
        case 2:
          // Ten entries, since the trailing comma after the last string adds none.
          Object[] params = {
                  "", "", ModeType.getVerifier(), "", Level2.getVerifier(), "", "", Unit.getValueVerifier(), "", "",
          };
          Timing instance = DEFAULT_INSTANCE;
          return new du(instance, "", params);
        case 3:
          return new Timing();
        case 4:
          return new TimingBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Timing> parser = PARSER;
          if (parser == null) {
            // Double-checked locking on the class gives one shared parser, and the volatile field
            // makes the unlocked fast path see it fully built.
            synchronized (Timing.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Timing>(DEFAULT_INSTANCE);
                parser = newParser;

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
}
