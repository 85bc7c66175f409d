/*
 * Step2 is a message class with int minZoom and maxZoom that answers seven numbered requests
 * through a. Its du params carry the same StatusVerifier object Size uses, which accepts 0 to 4.
 * DEFAULT_INSTANCE, put into ag_2 during class initialization, backs requests 3, 6 and 7 and seeds
 * StepBuilder2.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Step2 extends bk<Step2, StepBuilder2>
  implements dh {
  private static volatile dp<Step2> PARSER;
  public int maxZoom;
  public int minZoom;
  public static final Step2 DEFAULT_INSTANCE = new Step2();

  static {
    // Must stay below the DEFAULT_INSTANCE declaration, since static initializers run in textual
    // order and would otherwise store null.
    ag_2.put(Step2.class, DEFAULT_INSTANCE);
  }

  private Step2() {
  }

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

          // Always 1, because Step2 keeps no per-instance flag.
          return initialized;
        case 1:
          return null;
        case 2:
          Object[] params = {
                  "", "", Status2.getVerifier()
          };
          Step2 instance = DEFAULT_INSTANCE;
          return new du(instance, "", params);
        case 3:
          return new Step2();
        case 4:
          return new StepBuilder2();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Step2> parser = PARSER;
          if (parser == null) {
            // Under the lock PARSER is checked again, so only one thread builds the parser, and
            // volatile publishes it to the rest.
            synchronized (Step2.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Step2>(DEFAULT_INSTANCE);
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
