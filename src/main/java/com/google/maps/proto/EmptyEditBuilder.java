/*
 * Builder for EmptyEdit; its package-private constructor starts from EmptyEdit.defaultInstance.
 */
package com.google.maps.proto;

public final class EmptyEditBuilder extends com.google.ag.bl<EmptyEdit, EmptyEditBuilder> implements com.google.ag.dh {
  EmptyEditBuilder() {
    super(EmptyEdit.defaultInstance);
  }
}
