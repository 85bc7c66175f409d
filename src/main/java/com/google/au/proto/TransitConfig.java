/*
 * Holds top-level switches and counters plus a nested AliasRequest. Unlike its sibling messages it
 * keeps a memoized initialization byte that methods 1 and 2 of a(int, Object) read and write.
 * Method 3 passes an objects array carrying the ServiceLevel and ChartCache verifiers to du.
 * Methods 4 to 7 give a new instance, an AnswerBuilder, the default and a PARSER value built once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitConfig extends
    bk<TransitConfig, AnswerBuilder> implements
    dh {
  private TransitConfig() {
  }
  public int version;
  public AliasRequest network;
  public int tracking;
  public int chartCache;
  public boolean enabled;
  public boolean offlineMode;
  public boolean analytics;
  public boolean debugMode;
  public boolean autoUpdate;
  public boolean notifications;
  public boolean backgroundSearch;
  /**
   * 2 means not yet set; method 2 stores 1 or 0, e.g. a(2, x) with x non-null makes method 1
   * return 1, and a(2, null) makes it return 0.
   */
  private byte memoizedIsInitialized = 2;

  // Protobuf runtime hook; the index selects the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
          // ServiceLevel's verifier is the 3rd and ChartCache's the 12th of 13 entries, so their
          // positions depend on this order.
          Object[] objects = new Object[] {
            "",
            "",
            ServiceLevel.getVerifier(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ChartCache.verifier(),
            "",
          };
          String info =
              "";
          return new du(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TransitConfig();
      }
      case 4: {
        return new AnswerBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<TransitConfig> parser = PARSER;
        if (parser == null) {
          synchronized (TransitConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<TransitConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final TransitConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitConfig();
  }

  private static volatile dp<TransitConfig> PARSER;

  static {
    bk.ag_2.put(TransitConfig.class, DEFAULT_INSTANCE);
  }

}
