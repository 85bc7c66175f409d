/*
 * Builds NetworkTimeoutConfig messages, each builder starting from the shared
 * NetworkTimeoutConfig.defaultInstance handed to the base class.
 */
package com.google.au.proto;

public final class NetworkTimeoutConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<NetworkTimeoutConfig, NetworkTimeoutConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  NetworkTimeoutConfigBuilder() {
    super(NetworkTimeoutConfig.defaultInstance);
  }
}
