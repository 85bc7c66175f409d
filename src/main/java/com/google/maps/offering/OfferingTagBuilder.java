/*
 * Binds OfferingTag to bl by passing OfferingTag.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.offering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingTagBuilder extends bl<OfferingTag, OfferingTagBuilder> implements dh {
  OfferingTagBuilder() {
    super(OfferingTag.DEFAULT_INSTANCE);
  }
}
