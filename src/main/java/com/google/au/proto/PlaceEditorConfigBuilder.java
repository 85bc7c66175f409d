/*
 * Builds PlaceEditorConfig messages, each builder starting from the shared
 * PlaceEditorConfig.defaultInstance given to the base class.
 */
package com.google.au.proto;

public final class PlaceEditorConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PlaceEditorConfig, PlaceEditorConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  PlaceEditorConfigBuilder() {
    super(PlaceEditorConfig.defaultInstance);
  }
}
