/*
 * Binds OfferingDetails to bl, seeding the superclass with OfferingDetails.DEFAULT_INSTANCE; the
 * constructor is package-private.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingDetailsBuilder extends bl<OfferingDetails, OfferingDetailsBuilder> implements dh {
  OfferingDetailsBuilder() {
    super(OfferingDetails.DEFAULT_INSTANCE);
  }
}
