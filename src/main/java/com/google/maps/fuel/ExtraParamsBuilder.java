/*
 * Builds ExtraParams messages, starting from ExtraParams.DEFAULT_INSTANCE; only code in this
 * package can call the package-private constructor.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraParamsBuilder
  extends GeneratedMessageLite.Builder<ExtraParams, ExtraParamsBuilder> implements MessageLiteOrBuilder {

  ExtraParamsBuilder() {
    super(ExtraParams.DEFAULT_INSTANCE);
  }
}
