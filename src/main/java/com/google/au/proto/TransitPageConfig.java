/*
 * Pairs a MetricValue of page settings with an int UI variant and answers numbered requests
 * through a(int, Object). It returns a du built from a two-entry array, a new instance, a builder,
 * the shared default or a PARSER value made once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitPageConfig extends
    bk<TransitPageConfig, TransitPageConfigBuilder> implements
    dh {
  private TransitPageConfig() {
  }
  /**
   * pageSettings is null and uiVariant 0 on a fresh instance.
   */
  public MetricValue pageSettings;
  public int uiVariant;

  // Protobuf runtime hook; the index selects the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      // Method 1 answers the constant byte 1; method 2 below ignores its argument.
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
          };
          String info =
              "";
          return new du(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TransitPageConfig();
      }
      case 4: {
        return new TransitPageConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<TransitPageConfig> parser = PARSER;
        // The lock is taken only on the first calls, while PARSER is still null.
        if (parser == null) {
          synchronized (TransitPageConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<TransitPageConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final TransitPageConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitPageConfig();
  }

  private static volatile dp<TransitPageConfig> PARSER;

  static {
    bk.ag_2.put(TransitPageConfig.class, DEFAULT_INSTANCE);
  }

}
