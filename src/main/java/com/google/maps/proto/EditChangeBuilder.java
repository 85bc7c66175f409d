/*
 * Builder for EditChange; its package-private constructor starts from EditChange.defaultInstance.
 */
package com.google.maps.proto;

public final class EditChangeBuilder extends com.google.ag.bl<EditChange, EditChangeBuilder> implements com.google.ag.dh {
  EditChangeBuilder() {
    super(EditChange.defaultInstance);
  }
}
