/*
 * Builder for EditResult; its package-private constructor starts from EditResult.defaultInstance.
 */
package com.google.maps.proto;

public final class EditResultBuilder extends com.google.ag.bl<EditResult, EditResultBuilder> implements com.google.ag.dh {
  EditResultBuilder() {
    super(EditResult.defaultInstance);
  }
}
