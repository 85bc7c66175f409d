/*
 * Companion typed for Color2, constructed with Color2.DEFAULT_INSTANCE passed to the base
 * constructor.
 */
package com.google.maps.gmm.proto2;

public final class UnresolvedBuilder extends com.google.ag.bl<
    Color2, UnresolvedBuilder> implements com.google.ag.dh {
  
  UnresolvedBuilder() {
    super(Color2.DEFAULT_INSTANCE);
  }
  
}
