/*
 * Builder for EditOperation; its package-private constructor starts from
 * EditOperation.defaultInstance.
 */
package com.google.maps.proto;

public final class EditOperationBuilder extends com.google.ag.bl<EditOperation, EditOperationBuilder> implements com.google.ag.dh {
  EditOperationBuilder() {
    super(EditOperation.defaultInstance);
  }
}
