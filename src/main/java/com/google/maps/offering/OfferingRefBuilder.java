/*
 * Binds OfferingRef to bl, passing OfferingRef.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.offering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingRefBuilder extends bl<OfferingRef, OfferingRefBuilder> implements dh {
  OfferingRefBuilder() {
    super(OfferingRef.DEFAULT_INSTANCE);
  }
}
