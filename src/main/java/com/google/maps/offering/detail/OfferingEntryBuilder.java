/*
 * Binds OfferingEntry to bl with OfferingEntry.DEFAULT_INSTANCE as the superclass argument.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingEntryBuilder extends bl<OfferingEntry, OfferingEntryBuilder> implements dh {
  OfferingEntryBuilder() {
    super(OfferingEntry.DEFAULT_INSTANCE);
  }
}
