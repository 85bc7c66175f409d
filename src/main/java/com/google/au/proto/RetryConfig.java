/*
 * Defines a lite protobuf message with a flags int, an attempt count and a delay, which appears as
 * the formSettings field of AddressFormConfig. dynamicMethod serves the protobuf runtime the
 * registered shared default, new instances, RetryConfigBuilder objects, schema info and a parser
 * created once under the class lock.
 */
package com.google.au.proto;

public final class RetryConfig extends com.google.protobuf.GeneratedMessageLite<RetryConfig, RetryConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private RetryConfig() {
  }
  public int retryFlags;
  /**
   * A new instance allows 1 attempt with a 3000 ms delay, that is 3 seconds.
   */
  public int retryAttempts = 1;
  public int retryDelayMs = 3000;

  public static final RetryConfig defaultInstance;
  static {
    RetryConfig instance = new RetryConfig();
    defaultInstance = instance;
    defaultInstanceMap.put(RetryConfig.class, instance);
  }

  private static volatile com.google.protobuf.Parser<RetryConfig> parser;

  // Operations requested by the protobuf runtime, selected by index.
  @Override
  protected final Object dynamicMethod(int which, Object arg) {
    // Values of which from 1 through 7 map to cases 0 through 6; which 0 or 8 falls to default and
    // throws.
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
        };
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((RetryConfig) defaultImpl, "", raw_fields);
      case 3:
        return new RetryConfig();
      case 4:
        return new RetryConfigBuilder();
      case 5:
        return defaultInstance;
      case 6:
        com.google.protobuf.Parser<RetryConfig> p = parser;
        if (p == null) {
          synchronized (RetryConfig.class) {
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
