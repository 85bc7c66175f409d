/*
 * Builds AddressFormConfig messages, each builder starting from the shared
 * AddressFormConfig.defaultInstance passed to the base class.
 */
package com.google.au.proto;

public final class AddressFormConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<AddressFormConfig, AddressFormConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  AddressFormConfigBuilder() {
    super(AddressFormConfig.defaultInstance);
  }
}
