/*
 * Defines a lite protobuf message for one backoff step with a count, an index and a delay, used as
 * the element type of BackoffPolicy's step list. Its dynamicMethod gives the protobuf runtime the
 * registered shared default, new instances, builders and a parser made on first request. It also
 * returns schema info that embeds the StepType verifier so enum values can be checked.
 */
package com.google.au.proto;

public final class BackoffStep extends com.google.protobuf.GeneratedMessageLite<BackoffStep, BackoffStepBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private BackoffStep() {
  }
  public int stepCount;
  /**
   * New steps start with stepIndex 1 and stepDelayMs 100 instead of zero.
   */
  public int stepIndex = 1;
  public int stepDelayMs = 100;

  public static final BackoffStep defaultInstance;
  static {
    BackoffStep instance = new BackoffStep();
    defaultInstance = instance;
    defaultInstanceMap.put(BackoffStep.class, instance);
  }

  private static volatile com.google.protobuf.Parser<BackoffStep> parser;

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
        com.google.maps.proto.common.StepType.internalGetVerifier(),
        "",
        };
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((BackoffStep) defaultImpl, "", raw_fields);
      case 3:
        return new BackoffStep();
      case 4:
        return new BackoffStepBuilder();
      case 5:
        return defaultInstance;
      case 6:
        com.google.protobuf.Parser<BackoffStep> p = parser;
        if (p == null) {
          // Locks on the class and reads again, so two racing threads cannot each install a
          // parser.
          synchronized (BackoffStep.class) {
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
