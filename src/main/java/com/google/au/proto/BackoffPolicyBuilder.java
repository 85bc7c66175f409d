/*
 * Builds BackoffPolicy messages, each builder starting from the shared
 * BackoffPolicy.defaultInstance.
 */
package com.google.au.proto;

public final class BackoffPolicyBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<BackoffPolicy, BackoffPolicyBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  BackoffPolicyBuilder() {
    super(BackoffPolicy.defaultInstance);
  }
}
