/*
 * Builder for EditRecord; its package-private constructor starts from EditRecord.defaultInstance.
 */
package com.google.maps.proto;

public final class EditRecordBuilder extends com.google.ag.bl<EditRecord, EditRecordBuilder> implements com.google.ag.dh {
  EditRecordBuilder() {
    super(EditRecord.defaultInstance);
  }
}
