/*
 * Holds a MetricValue summary and an int variant, and answers numbered requests through a(int,
 * Object) with the same seven handled method numbers as the other messages in this package. Those
 * methods yield a du over two objects entries, a new instance, a builder, the shared default, or
 * one lazily built PARSER value.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitSummaryConfig extends
    bk<TransitSummaryConfig, TransitSummaryConfigBuilder> implements
    dh {
  private TransitSummaryConfig() {
  }
  /**
   * summary stays null and variant 0 until set.
   */
  public MetricValue summary;
  public int variant;

  // Protobuf runtime hook; the index selects the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Method 0 is rejected above, so these cases cover methods 1 through 7 and anything else
    // throws UnsupportedOperationException.
    switch (method - 1) {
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
        return new TransitSummaryConfig();
      }
      case 4: {
        return new TransitSummaryConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<TransitSummaryConfig> parser = PARSER;
        if (parser == null) {
          synchronized (TransitSummaryConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<TransitSummaryConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final TransitSummaryConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitSummaryConfig();
  }

  private static volatile dp<TransitSummaryConfig> PARSER;

  static {
    bk.ag_2.put(TransitSummaryConfig.class, DEFAULT_INSTANCE);
  }

}
