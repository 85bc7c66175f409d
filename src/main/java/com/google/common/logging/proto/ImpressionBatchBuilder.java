/*
 * Builds ImpressionBatch messages, passing the shared ImpressionBatch.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package com.google.common.logging.proto;

public final class ImpressionBatchBuilder extends com.google.ag.bl<ImpressionBatch, ImpressionBatchBuilder> implements com.google.ag.dh {
  ImpressionBatchBuilder() {
    super(ImpressionBatch.DEFAULT_INSTANCE);
  }
}
