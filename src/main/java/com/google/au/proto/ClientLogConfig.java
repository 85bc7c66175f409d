/*
 * Defines a lite protobuf message tying together client info, a log version, logging metadata and
 * a Request. Unlike the other messages here, its dynamicMethod stores and reports a memoized
 * initialization byte rather than a fixed answer. The remaining cases return the registered
 * default, new instances, builders, schema info and a lazily created parser.
 */
package com.google.au.proto;

public final class ClientLogConfig extends com.google.protobuf.GeneratedMessageLite<ClientLogConfig, ClientLogConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private ClientLogConfig() {
  }
  public ClientInfo clientInfo;
  public int logVersion;
  public com.google.common.logging.LoggingMetadata loggingMetadata;
  public Request logSource;
  /**
   * Starts at 2, a value case 1 never stores, so it marks that no result has been recorded yet.
   */
  private byte memoizedIsInitialized = 2;

  public static final ClientLogConfig defaultInstance;
  static {
    ClientLogConfig instance = new ClientLogConfig();
    defaultInstance = instance;
    defaultInstanceMap.put(ClientLogConfig.class, instance);
  }

  private static volatile com.google.protobuf.Parser<ClientLogConfig> parser;

  // Operations requested by the protobuf runtime, selected by index.
  @Override
  protected final Object dynamicMethod(int which, Object arg) {
    switch (which - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // A null arg records 0 and any non-null arg records 1; after such a call, case 0 returns
        // that byte instead of 2.
        byte isDefault = (byte) (arg == null ? 0 : 1);

        memoizedIsInitialized = isDefault;
        return null;
      case 2:
        Object[] raw_fields = {
        "",
        "",
        "",
        "",
        };
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((ClientLogConfig) defaultImpl, "", raw_fields);
      case 3:
        return new ClientLogConfig();
      case 4:
        return new ClientLogConfigBuilder();
      case 5:
        return defaultInstance;
      case 6:
        com.google.protobuf.Parser<ClientLogConfig> p = parser;
        if (p == null) {
          synchronized (ClientLogConfig.class) {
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
