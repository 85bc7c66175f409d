/*
 * Builds ImpressionCount messages, passing ImpressionCount.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.common.logging.proto;

public final class ImpressionCountBuilder extends com.google.ag.bl<ImpressionCount, ImpressionCountBuilder> implements com.google.ag.dh {
  ImpressionCountBuilder() {
    super(ImpressionCount.DEFAULT_INSTANCE);
  }
}
