/*
 * Builds AddressSuggestion messages, each builder starting from the shared
 * AddressSuggestion.defaultInstance handed to the base class.
 */
package com.google.au.proto;

public final class AddressSuggestionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<AddressSuggestion, AddressSuggestionBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  AddressSuggestionBuilder() {
    super(AddressSuggestion.defaultInstance);
  }
}
