/*
 * Builder for EditRecordList; its package-private constructor starts from
 * EditRecordList.defaultInstance.
 */
package com.google.maps.proto;

public final class EditRecordListBuilder extends com.google.ag.bl<EditRecordList, EditRecordListBuilder> implements com.google.ag.dh {
  EditRecordListBuilder() {
    super(EditRecordList.defaultInstance);
  }
}
