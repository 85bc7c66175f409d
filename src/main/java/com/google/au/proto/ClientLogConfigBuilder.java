/*
 * Builds ClientLogConfig messages, each builder starting from the shared
 * ClientLogConfig.defaultInstance given to the base class.
 */
package com.google.au.proto;

public final class ClientLogConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ClientLogConfig, ClientLogConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  ClientLogConfigBuilder() {
    super(ClientLogConfig.defaultInstance);
  }
}
