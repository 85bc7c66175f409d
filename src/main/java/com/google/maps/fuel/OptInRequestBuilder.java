/*
 * Extends bl over NavigationStep2, passing NavigationStep2.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class OptInRequestBuilder extends com.google.ag.bl<NavigationStep2, OptInRequestBuilder>
      implements
        com.google.ag.dh {
  OptInRequestBuilder() {
    super(NavigationStep2.DEFAULT_INSTANCE);
  }
}
