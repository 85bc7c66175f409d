/*
 * Holds one agency entry as public int, boolean, string and bz fields and answers numbered
 * requests through a(int, Object). Method 3 bundles DEFAULT_INSTANCE, an info string and an
 * objects array that includes AlertStyle's validator into a du. Methods 4 to 7 yield a new
 * instance, a builder, the shared default and the PARSER value, which is created once. Static
 * initialization builds DEFAULT_INSTANCE and then registers it in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitAgencyConfig extends
    bk<TransitAgencyConfig, TransitAgencyConfigBuilder> implements
    dh {
  private TransitAgencyConfig() {
  }
  public int limit;
  public int queue;
  public int rank;
  public int sequence;
  public boolean verbose;
  public int externId;
  public boolean optional;
  public int windowSize;
  public int batchSize;
  public int maxRetries;
  public boolean enabled;
  public int priority;
  public boolean fallbackEnabled;
  /**
   * Strings start as "" so none of them is null on a fresh instance.
   */
  public String name = "";
  public String label = "";
  public String locale = "";
  /**
   * colorMode starts at 3 and category (below) at 1; every other int field starts at 0.
   */
  public int colorMode = 3;
  public String title = "";
  public String subtitle = "";
  public String iconUrl = "";
  public String color = "";
  public String description = "";
  /**
   * payload starts as the shared bs.b value rather than null.
   */
  public bz payload = bs.b;
  public String url = "";
  public String token = "";
  public int category = 1;
  public String notes = "";

  // Protobuf runtime hook; the index selects the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      // Method 0 has no handler: throw null raises a NullPointerException.
      throw null;
    }
    switch (method - 1) {
      case 0: {
        // Method 1 always reports the byte 1, since this class keeps no memoized initialization
        // state.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          // 28 entries in a fixed order, with AlertStyle.validator() as the 20th; adding or moving
          // an entry changes what du receives at each position.
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            AlertStyle.validator(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
          };
          String info =
              "";
          return new du(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TransitAgencyConfig();
      }
      case 4: {
        return new TransitAgencyConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking on the volatile PARSER: the lock is taken only while it is null,
        // and the second read inside it stops two racing threads from each creating a bm.
        dp<TransitAgencyConfig> parser = PARSER;
        if (parser == null) {
          synchronized (TransitAgencyConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<TransitAgencyConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        // Methods above 7 and negative ones reach here.
        throw new UnsupportedOperationException();
    }
  }


  public static final TransitAgencyConfig DEFAULT_INSTANCE;
  static {
    // Runs before the block below that registers DEFAULT_INSTANCE, because static blocks run in
    // source order.
    DEFAULT_INSTANCE = new TransitAgencyConfig();
  }

  private static volatile dp<TransitAgencyConfig> PARSER;

  static {
    bk.ag_2.put(TransitAgencyConfig.class, DEFAULT_INSTANCE);
  }

}
