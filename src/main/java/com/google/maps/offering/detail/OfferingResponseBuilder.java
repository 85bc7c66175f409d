/*
 * Binds OfferingResponse to bl, seeding the superclass with OfferingResponse.DEFAULT_INSTANCE; the
 * constructor is package-private.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingResponseBuilder extends bl<OfferingResponse, OfferingResponseBuilder> implements dh {
  OfferingResponseBuilder() {
    super(OfferingResponse.DEFAULT_INSTANCE);
  }
}
