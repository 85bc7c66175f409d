/*
 * Binds OfferingLocation to bl, seeding the superclass with OfferingLocation.DEFAULT_INSTANCE; the
 * constructor is package-private.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingLocationBuilder extends bl<OfferingLocation, OfferingLocationBuilder> implements dh {
  OfferingLocationBuilder() {
    super(OfferingLocation.DEFAULT_INSTANCE);
  }
}
