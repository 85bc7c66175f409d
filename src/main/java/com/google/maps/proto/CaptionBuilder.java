/*
 * Its package-private constructor passes Caption.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto;

public final class CaptionBuilder extends com.google.ag.bl<
    Caption, CaptionBuilder> implements
    com.google.ag.dh {
  CaptionBuilder() {
    super(Caption.DEFAULT_INSTANCE);
  }

}
