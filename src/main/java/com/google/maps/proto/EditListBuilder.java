/*
 * Builder for EditList; its package-private constructor starts from EditList.defaultInstance.
 */
package com.google.maps.proto;

public final class EditListBuilder extends com.google.ag.bl<EditList, EditListBuilder> implements com.google.ag.dh {
  EditListBuilder() {
    super(EditList.defaultInstance);
  }
}
