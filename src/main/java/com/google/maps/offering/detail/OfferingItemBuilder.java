/*
 * Binds OfferingItem to bl, passing OfferingItem.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingItemBuilder extends bl<OfferingItem, OfferingItemBuilder> implements dh {
  OfferingItemBuilder() {
    super(OfferingItem.DEFAULT_INSTANCE);
  }
}
