/*
 * Builder for EditBatch; its package-private constructor starts from EditBatch.defaultInstance.
 */
package com.google.maps.proto;

public final class EditBatchBuilder extends com.google.ag.bl<EditBatch, EditBatchBuilder> implements com.google.ag.dh {
  EditBatchBuilder() {
    super(EditBatch.defaultInstance);
  }
}
