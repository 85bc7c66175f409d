/*
 * Defines a message with an int sequence and a config field, built only through a private
 * constructor. Its single default instance is registered when the class loads. The method a
 * dispatches on codes 1 to 7 to read or record an initialization byte, build a descriptor, create
 * instances or builders, return the default, or hand out one lazily built parser.
 */
package com.google.config.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConfigRequest extends bk<ConfigRequest, ConfigRequestBuilder>
    implements dh {
  public static final ConfigRequest DEFAULT_INSTANCE = new ConfigRequest();
  public int sequence;
  public com.google.messages.service.common.proto.ConfigData config;
  private static volatile dp<ConfigRequest> PARSER;
  /**
   * Starts at 2, a value case 1 can never store, so a read through case 0 shows whether case 1 has
   * run yet.
   */
  private byte memoizedIsInitialized = 2;

  private ConfigRequest() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      // Subtracting one maps codes 1 to 7 onto cases 0 to 6; codes 0, below 0, or 8 and above
      // reach default and throw.
      switch (methodToInvoke - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          {
            // Example: a(2, null) stores 0 and a(2, this) stores 1; a later a(1, x) then returns
            // that byte.
            byte isInitialized = (byte) (arg0 == null ? 0 : 1);
            memoizedIsInitialized = isInitialized;
            return null;
          }
        case 2:
            return new du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {
                  "",
                  "",
                });
        case 3:
          return new ConfigRequest();
        case 4:
          return new ConfigRequestBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<ConfigRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigRequest.class) {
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
    bk.ag_2.put(ConfigRequest.class, DEFAULT_INSTANCE);
  }
}
