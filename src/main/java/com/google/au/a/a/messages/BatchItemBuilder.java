/*
 * BatchItem builder; its package-private constructor passes in BatchItem.DEFAULT_INSTANCE.
 */
package com.google.au.a.a.messages;

public final class BatchItemBuilder extends com.google.ag.bl<BatchItem, BatchItemBuilder> implements com.google.ag.dh {
  BatchItemBuilder() {
    super(BatchItem.DEFAULT_INSTANCE);
  }
}
