/*
 * Defines a lite protobuf message describing a backoff policy: an initial delay, a multiplier, an
 * attempt limit and a repeated list of BackoffStep messages. The protobuf runtime drives it
 * through dynamicMethod. That method returns the registered shared default, new instances,
 * builders, a lazily made parser, and schema info whose array names BackoffStep.class as the
 * element type of the list.
 */
package com.google.au.proto;

public final class BackoffPolicy extends com.google.protobuf.GeneratedMessageLite<BackoffPolicy, BackoffPolicyBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private BackoffPolicy() {
  }
  public int initialDelayMs;
  /**
   * Defaults are multiplier 1 and maxAttempts 3, not the Java zero.
   */
  public int multiplier = 1;
  public int maxAttempts = 3;
  /**
   * Begins as the library's shared empty list, which is immutable, so it must be replaced by a
   * mutable list before steps are added.
   */
  public com.google.protobuf.Internal.ProtobufList<BackoffStep> stepList = (com.google.protobuf.Internal.ProtobufList<BackoffStep>) (com.google.protobuf.Internal.ProtobufList) com.google.protobuf.ProtobufArrayList.EMPTY_LIST;

  public static final BackoffPolicy defaultInstance;
  static {
    BackoffPolicy instance = new BackoffPolicy();
    defaultInstance = instance;
    defaultInstanceMap.put(BackoffPolicy.class, instance);
  }

  private static volatile com.google.protobuf.Parser<BackoffPolicy> parser;

  // Operations requested by the protobuf runtime, selected by index.
  @Override
  protected final Object dynamicMethod(int which, Object arg) {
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
        BackoffStep.class,
        };
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((BackoffPolicy) defaultImpl, "", raw_fields);
      case 3:
        return new BackoffPolicy();
      case 4:
        return new BackoffPolicyBuilder();
      case 5:
        return defaultInstance;
      case 6:
        com.google.protobuf.Parser<BackoffPolicy> p = parser;
        if (p == null) {
          synchronized (BackoffPolicy.class) {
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
