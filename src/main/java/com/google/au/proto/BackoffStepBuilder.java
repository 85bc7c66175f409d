/*
 * Builds BackoffStep messages, each builder starting from the shared BackoffStep.defaultInstance.
 */
package com.google.au.proto;

public final class BackoffStepBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<BackoffStep, BackoffStepBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  BackoffStepBuilder() {
    super(BackoffStep.defaultInstance);
  }
}
