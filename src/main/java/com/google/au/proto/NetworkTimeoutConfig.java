/*
 * Defines a lite protobuf message for network limits: connect and read timeouts, a connection cap
 * and one further int. The protobuf runtime uses dynamicMethod to get the shared default
 * registered in the static block, new instances, builders, schema info and a parser built once and
 * then reused.
 */
package com.google.au.proto;

public final class NetworkTimeoutConfig extends com.google.protobuf.GeneratedMessageLite<NetworkTimeoutConfig, NetworkTimeoutConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private NetworkTimeoutConfig() {
  }
  public int unusedSlot;
  /**
   * Both timeouts default to 60000 ms, that is 60 seconds, and the connection cap defaults to 4,
   * so a new instance holds no zero in these fields.
   */
  public int connectTimeoutMs = 60000;
  public int readTimeoutMs = 60000;
  public int maxConnections = 4;

  public static final NetworkTimeoutConfig defaultInstance;
  static {
    NetworkTimeoutConfig instance = new NetworkTimeoutConfig();
    defaultInstance = instance;
    defaultInstanceMap.put(NetworkTimeoutConfig.class, instance);
  }

  private static volatile com.google.protobuf.Parser<NetworkTimeoutConfig> parser;

  // Operations requested by the protobuf runtime, selected by index.
  @Override
  protected final Object dynamicMethod(int which, Object arg) {
    // Case 0 always reports 1 and case 1 discards arg, so this message never tracks initialization
    // state.
    switch (which - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] raw_fields = {
        "",
        "",
        "",
        "",
        };
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((NetworkTimeoutConfig) defaultImpl, "", raw_fields);
      case 3:
        return new NetworkTimeoutConfig();
      case 4:
        return new NetworkTimeoutConfigBuilder();
      case 5:
        return defaultInstance;
      case 6:
        com.google.protobuf.Parser<NetworkTimeoutConfig> p = parser;
        if (p == null) {
          synchronized (NetworkTimeoutConfig.class) {
            p = parser;
            if (p == null) {
              p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
