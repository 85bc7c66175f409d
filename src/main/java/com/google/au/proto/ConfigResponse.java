/*
 * Holds two ints and an Operation in public fields, plus one shared default instance that the
 * static block creates and enters in bk.ag_2 when the class loads. The selector method a is the
 * only behaviour: it reads or records an initialization byte, builds a du over the default
 * instance, makes new instances or ConfigResponseBuilder objects, returns the default, or hands
 * out a parser created once and then reused.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.Operation;
import com.google.maps.transit.ConfigValueType;

public final class ConfigResponse extends bk<ConfigResponse, ConfigResponseBuilder> implements dh {
  private static volatile dp<ConfigResponse> PARSER;
  public static final ConfigResponse DEFAULT_INSTANCE;
  public int version;
  public int maxCount;
  public Operation config;
  /**
   * Starts at 2, a value selector 2 never writes, so 2 shows that nothing has been recorded yet.
   */
  private byte memoizedIsInitialized;

  private ConfigResponse() {
    this.memoizedIsInitialized = 2;
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Selector 0 is rejected; the switch tests method - 1, so selector 1 reaches case 0.
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        // Example: selector 2 with any non-null arg stores 1, and with null stores 0.
        this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", ConfigValueType.getVerifier(), ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ConfigResponse();
      case 4:
        return new ConfigResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ConfigResponse> parser = PARSER;
        if (parser == null) {
          // Reading PARSER again under the class lock stops two racing threads from each building
          // a bm.
          synchronized (ConfigResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new ConfigResponse();
    bk.ag_2.put(ConfigResponse.class, DEFAULT_INSTANCE);
  }

  public static ConfigResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
