/*
 * Binds OfferingRecord to bl by handing its DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.offering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingRecordBuilder extends bl<OfferingRecord, OfferingRecordBuilder> implements dh {
  OfferingRecordBuilder() {
    super(OfferingRecord.DEFAULT_INSTANCE);
  }
}
