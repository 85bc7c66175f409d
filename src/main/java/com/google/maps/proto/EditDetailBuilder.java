/*
 * Builder for EditDetail; its package-private constructor starts from EditDetail.defaultInstance.
 */
package com.google.maps.proto;

public final class EditDetailBuilder extends com.google.ag.bl<EditDetail, EditDetailBuilder> implements com.google.ag.dh {
  EditDetailBuilder() {
    super(EditDetail.defaultInstance);
  }
}
